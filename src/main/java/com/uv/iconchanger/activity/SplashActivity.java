/*
 * Shows a splash screen with an animated title while an interstitial ad loads, then moves on to
 * MainActivity when the ad loads, fails to load, or an 8-second timer fires, whichever happens
 * first. The interstitialCanceled flag is set by the timer or by onPause. Once set, an ad that
 * loads later is only stored, and onResume shows any stored ad. A private preference flag,
 * interstitialShowing, is set true when an ad is shown and false when it is dismissed or fails.
 * The navigation paths can overlap, so startMainActivity may be called more than once.
 */
package com.uv.iconchanger.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.uv.iconchanger.R;
import com.uv.iconchanger.singleton.AppData;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {

    private volatile boolean interstitialCanceled = false;
    /**
     * Set on every successful load, even when the wait was already canceled. It is cleared on
     * dismissal, failure to show, or load failure, and onResume shows it whenever it is non-null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Delay in milliseconds for Timer.schedule, so the splash waits at most 8 seconds for the ad.
     */
    private static final int WAIT_TIME = 8000;

    private SharedPreferences sharedPreferences;

    private Timer waitTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        TextView tvAppName = findViewById(R.id.splash_app_name);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.enter_from_bottom);

        tvAppName.setAnimation(animation);

        // Private preference file that holds the interstitialShowing flag written on each show,
        // dismiss and failure path.
        sharedPreferences = getSharedPreferences("InterstitialAd", Context.MODE_PRIVATE);

        // Load an ad.
        InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                AppData.adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored before the flag check, so an ad that arrives after cancellation
                        // stays available for onResume to show.
                        interstitialAd = ad;
                        Log.i("TAG", "onAdLoaded");
                        if (!interstitialCanceled) {
                            // The timer is canceled first so its task cannot also navigate.
                            // MainActivity is started and this activity finished before show is
                            // called with this activity as host.
                            waitTimer.cancel();
                            startMainActivity();
                            ad.show(SplashActivity.this);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("interstitialShowing", true);
                            editor.apply();
                        }
                        // Attached on every load, including a canceled one, so an ad shown later
                        // from onResume still resets the preference flag when it closes.
                        ad.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                        interstitialAd = null;
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putBoolean("interstitialShowing", false);
                                        editor.apply();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError e) {
                                        Log.d("TAG", "The ad failed to show.");
                                        interstitialAd = null;
                                        // A failed show still leads to MainActivity. If the
                                        // activity is already finishing, startMainActivity simply
                                        // returns.
                                        startMainActivity();
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putBoolean("interstitialShowing", false);
                                        editor.apply();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.i("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                        // On load failure no ad is held. The timer is canceled and navigation
                        // happens at once rather than after the full wait.
                        waitTimer.cancel();
                        startMainActivity();
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("interstitialShowing", false);
                        editor.apply();
                    }
                });
        // The TimerTask runs on the Timer's own thread, so it only sets the flag and hands
        // navigation to the UI thread through runOnUiThread.
        waitTimer = new Timer();
        waitTimer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        // The flag is set before navigating so that a load completing after the
                        // timeout stores the ad instead of showing it.
                        interstitialCanceled = true;
                        runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {

                                        startMainActivity();
                                    }
                                });
                    }
                },
                WAIT_TIME);
    }

    @Override
    public void onPause() {
        // Leaving the screen cancels the wait and marks it canceled, so an ad that loads in the
        // background is not shown until onResume. A second cancel on the same Timer has no effect.
        waitTimer.cancel();
        interstitialCanceled = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the user leaves at 3 s before the ad loads. If the ad loads while away, it is
        // shown on return. If it has not loaded, the flag set by onPause sends the user to
        // MainActivity. On the first resume the ad is null and the flag is false, so nothing
        // happens.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("interstitialShowing", true);
            editor.apply();
        } else {
            if (interstitialCanceled) {
                startMainActivity();
            }
        }
    }

    /**
     * Finishes the splash so Back from MainActivity does not return here; it may be reached more
     * than once on some paths, and only the first call starts MainActivity.
     */
    private void startMainActivity() {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
