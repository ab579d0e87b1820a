/*
 * Shared by the tests. install registers a package and a launcher activity in Robolectric's
 * ShadowPackageManager, so AppListFragment's launcher query and Utils.getAppModel both find the
 * app. waitFor alternates idling the main looper with short sleeps, which lets TaskRunner's
 * background results be posted and run. chooseIconFor builds MainActivity, waits for the Apps
 * list, taps the row with the given label and builds the ChooseIconActivity it started, so install
 * has to come first.
 */
package com.uv.iconchanger;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.uv.iconchanger.activity.ChooseIconActivity;
import com.uv.iconchanger.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.function.BooleanSupplier;

/**
 * Test help: installs apps in Robolectric's package manager as a device would have them, and opens
 * screens the way a user reaches them.
 */
public class TestApps {

    /**
     * Installs a launchable app.
     */
    public static void install(String packageName, String label, String version) {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // loadLabel returns nonLocalizedLabel, so this becomes the row's name, for example "Mail".
        info.applicationInfo.nonLocalizedLabel = label;
        packageManager.installPackage(info);
        // The ".Main" class does not have to exist; only its component name is registered for
        // queries to find.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packageManager.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // A filter must contain every category of a query's intent, so the LAUNCHER category is
        // what lets AppListFragment's MAIN with LAUNCHER query match this activity.
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packageManager.addIntentFilterForActivity(main, filter);
    }

    /**
     * Runs the main looper, and lets background work post to it, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        // At most 200 rounds of 20 ms, about four seconds. The condition is checked before each
        // round, so one that already holds returns at once.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Checked once more, because the loop stops on the count without testing the condition
        // again after the last round's work.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * The Apps page's list once it has loaded.
     */
    public static RecyclerView appsPage(MainActivity main) {
        // Takes the first fragment the manager holds as the Apps page, following the order
        // MainActivity added its pages.
        RecyclerView list = main.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerView);
        // Both counts matter: the adapter can have items before any row is laid out, and
        // chooseIconFor taps laid-out row views.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    /**
     * Taps the app's row on MainActivity's Apps page and opens the screen it starts.
     */
    public static ChooseIconActivity chooseIconFor(String label) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = appsPage(main);
        // Only rows laid out as children can be tapped, and every row whose name matches is
        // clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView name = list.getChildAt(i).findViewById(R.id.appName);
            if (name.getText().toString().equals(label)) {
                list.getChildAt(i).performClick();
            }
        }
        // The row's tap only queues an intent in the shadow; the activity is built from that
        // intent here.
        Intent started = shadowOf(main).getNextStartedActivity();
        ChooseIconActivity activity = Robolectric.buildActivity(ChooseIconActivity.class, started).setup().get();
        // Lets work posted during setup run before the caller looks at the screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }
}
