/*
 * Wraps the private "MyPREFERENCES" store holding two on/off flags; each setter writes through the
 * one shared editor and applies asynchronously, while getters read the in-memory values at once.
 */
package com.uv.iconchanger.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;

    public PreferenceUtil(Context context) {
        sharedpreferences = context.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
    }

    public void setDisplayWallpaper(boolean isDisplayWallpaper) {
        editor.putBoolean("isWallpaper", isDisplayWallpaper);
        editor.apply();
    }

    public boolean getDisplayWallpaper() {
        return sharedpreferences.getBoolean("isWallpaper", false);
    }

    public void setNotificationInstall(boolean isNotificationInstall) {
        editor.putBoolean("isNotification", isNotificationInstall);
        editor.apply();
    }

    public boolean getNotificationInstall() {
        // Defaults to true, so ApkInstallReceiver posts install notifications until the user turns
        // them off.
        return sharedpreferences.getBoolean("isNotification", true);
    }

}
