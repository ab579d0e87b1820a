// Stand-in for the Google Mobile Ads SDK, which is not served: there is no ad server here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
