// Stand-in for the Google Mobile Ads SDK: the error every load gets, as no ad server answers.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
