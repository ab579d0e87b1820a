/*
 * Sets up the Mobile Ads SDK and network detection when the app process starts, publishes the
 * application object through companion statics, and keeps one interstitial ad ready to show.
 * loadInterstitial stores a loaded ad in mInterstitialAd and attaches a full-screen callback, and
 * showAdsFull either shows that ad or starts a new load. Closing a shown ad clears the field and
 * loads the next one.
 */
package com.uv.iconchanger.singleton

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.narify.netdetect.NetDetect
import java.util.Arrays

class MyApplication : MultiDexApplication() {
    /**
     * Holds at most one ad; null means none has loaded yet, or the last one was shown or failed.
     */
    var mInterstitialAd: InterstitialAd? = null

    override fun onCreate() {
        // Force AsyncTask class initialisation on the main thread
        try {
            Class.forName("android.os.AsyncTask")
        } catch (ignore: Throwable) {
        }
        super.onCreate()

        MobileAds.initialize(this)
        NetDetect.init(this)
        // Both statics point at this object; before this runs, instance returns null and
        // appContext throws.
        sInstance = this

        myApplication = this

        loadInterstitial()
    }

    private fun loadInterstitial() {
        val configurationBuilder = RequestConfiguration.Builder()
            .setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID"))
        InterstitialAd.load(
            this,
            "YOUR_AD_UNIT_ID",
            AppData.adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("AppADS", "Ad Failed" + adError.message)
                    // Nothing retries here; the next showAdsFull call starts a new load.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("AppADS", "Ad Loaded")
                    mInterstitialAd = interstitialAd
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            Log.d("AppADS", "Ad was clicked.")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            Log.d("AppADS", "Ad dismissed fullscreen content.")
                            // Clearing first means a closed ad is never shown again, and the
                            // reload refills the field.
                            mInterstitialAd = null
                            loadInterstitial()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e("AppADS", "Ad failed to show fullscreen content.")
                            // Unlike dismissal, this does not reload; the next showAdsFull call
                            // does.
                            mInterstitialAd = null
                        }

                        override fun onAdImpression() {
                            Log.d("AppADS", "Ad recorded an impression.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("AppADS", "Ad showed fullscreen content.")
                        }
                    }
                }
            }
        )
    }

    fun showAdsFull(context: Activity) {
        Log.d("AppADS", "Show Ad called")
        // Example: a call while the first load is still pending finds null, starts another load
        // and shows nothing.
        if (mInterstitialAd != null) {
            Log.d("AppADS", "Show Ad")
            mInterstitialAd?.show(context)
        } else {
            loadInterstitial()
        }
    }

    companion object {
        lateinit var myApplication: MyApplication

        @JvmStatic
        val instance: Application?
            get() = sInstance
        private var sInstance: MyApplication? = null

        @JvmStatic
        val appContext: Context
            get() = sInstance!!.applicationContext
    }
}
