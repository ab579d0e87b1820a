/*
 * Opens a link in whichever app handles ACTION_VIEW for it, showing a toast instead of failing
 * when none exists.
 */
package com.uv.iconchanger.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.uv.iconchanger.R;

public class ThemeUtils {

    public static void goToMarket(Context context, String pkg) {
        try {
            // The argument is parsed as a full URI, not a package name, so callers pass a complete
            // link.
            Uri marketUri = Uri.parse(pkg);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.market_not_found, Toast.LENGTH_SHORT).show();
        }

    }
}
