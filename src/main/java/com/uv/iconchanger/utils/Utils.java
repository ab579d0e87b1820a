/*
 * Package-manager helpers: one checks whether a package is installed and one builds an AppModel.
 * Both call getPackageInfo with flags 0 and take NameNotFoundException to mean the package is not
 * installed, so neither throws for an unknown package.
 */
package com.uv.iconchanger.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.uv.iconchanger.model.AppModel;

public class Utils {

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            // The result is not used; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns null when the package is not installed.
     */
    public static AppModel getAppModel(String packageName, Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            ApplicationInfo info = packageInfo.applicationInfo;
            // loadLabel gives a CharSequence, which is turned into a String for sorting and
            // matching. loadIcon falls back to the default icon when the app has none.
            return new AppModel(info.loadLabel(packageManager).toString(), packageName,
                    packageInfo.versionName, info.loadIcon(packageManager));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
