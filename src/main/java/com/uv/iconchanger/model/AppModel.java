/*
 * An immutable holder, built once per app by Utils.getAppModel. All four fields are final and set
 * only in the constructor, and AppListFragment sorts and filters on appName.
 */
package com.uv.iconchanger.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the list shows it: its label, package, version name and icon.
 */
public class AppModel {

    /**
     * The label loaded from the package manager; it is what AppListFragment sorts and searches by.
     */
    private final String appName;
    private final String packageName;
    /**
     * The package's versionName, which a package is allowed to leave null.
     */
    private final String version;
    private final Drawable appIcon;

    public AppModel(String appName, String packageName, String version, Drawable appIcon) {
        this.appName = appName;
        this.packageName = packageName;
        this.version = version;
        this.appIcon = appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }
}
