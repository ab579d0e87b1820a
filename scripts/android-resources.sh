#!/usr/bin/env bash
# Build step (Maven's generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes on the classpath, and makes R and the resource package with
# Debian's aapt. Run from the project's root.
set -euo pipefail

target=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

resources=(-S src/main/res)
packages=()
for aar in "$target"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$target/aars/main/$name.aar" ]; then
        classes="$target/classes"
    else
        # Test-scoped AARs (Robolectric's androidx.test) stay on the test classpath.
        classes="$target/test-classes"
    fi
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$classes"
    fi
    [ "$classes" = "$target/classes" ] || continue
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    case "$name" in
        # The pre-AndroidX support resources clash with AndroidX's: their classes are enough.
        com.android.support.*) continue ;;
    esac
    if [ -d "$dir/res" ]; then
        # aapt v1 refuses <id name="x"/> in values files.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
        resources+=(-S "$dir/res")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${resources[@]}" -A src/main/assets \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/app.ap_" \
    --extra-packages "$extra" --non-constant-id

root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$root/$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.uv.iconchanger
EOF
