// Small working replacement for the NetDetect library, which is not served: it asks the
// ConnectivityManager whether the active network is connected and reports on the main thread.
package com.narify.netdetect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class NetDetect {
    private static Context appContext;

    public interface Callback {
        void onResult(boolean connected);
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void check(Callback callback) {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(connected));
    }
}
