/*
 * Decides where the app goes at launch and, on the first launch only, collects ad consent. The
 * first launch clears a stored flag and checks connectivity: offline goes straight to
 * MainActivity, while online asks for the consent status. In the EEA or an unknown region, a
 * missing decision opens the consent form, and a non-personalized choice replaces the shared
 * AppData.adRequest. The other paths, including later launches and every failure, open
 * SplashActivity. Each path finishes this activity.
 */
package com.uv.iconchanger.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.narify.netdetect.NetDetect;
import com.uv.iconchanger.R;
import com.uv.iconchanger.singleton.AppData;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentActivity extends Activity {
    ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag lives in the preferences file "first time" under key "first" and reads true
        // until it is written.
        SharedPreferences prefs = getSharedPreferences("first time", Context.MODE_PRIVATE);
        boolean firstRun = prefs.getBoolean("first", true);
        SharedPreferences.Editor editor = prefs.edit();
        // A saved state means the activity was recreated, for example on rotation, so the
        // first-run flow is not started again. The flag is cleared before any network work, so
        // consent is asked at most on one launch even if that attempt fails.
        if (firstRun && savedInstanceState == null) {
            editor.putBoolean("first", false);
            editor.apply();
            //Check Internet Connectivity
            NetDetect.check(connected -> {
                if (!connected) {
                    // An offline first launch skips both the consent step and the splash screen.
                    startMainActivity();
                    Toast.makeText(this, getString(R.string.connect_to_internet2), Toast.LENGTH_SHORT).show();
                } else {
                    collectConsentInfo();
                }
            });
        } else {
            startSplashActivity();
        }
    }

    /**
     * Asks the consent library for the stored status, then either moves on or shows the form; each
     * callback branch ends by leaving this activity, directly or through the form's listener.
     */
    public void collectConsentInfo() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);

        consentInformation.requestConsentInfoUpdate(new String[]{
                "pub-XXXXXXXXXXXXXXXX"}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                ConsentInformation.getInstance(getApplicationContext()).isRequestLocationInEeaOrUnknown();

                // Outside the EEA, no form is shown and ads keep using the request already stored
                // in AppData.
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    switch (consentStatus) {
                        case PERSONALIZED:
                            startSplashActivity();
                            break;
                        case NON_PERSONALIZED:
                            Log.e("Log", consentStatus.toString());
                            useNonPersonalizedAds();
                            startSplashActivity();
                            break;
                        // UNKNOWN, and any status not listed, loads the form; loading runs
                        // asynchronously and the form appears in onConsentFormLoaded.
                        case UNKNOWN:
                            consentForm = makeConsentForm(ConsentActivity.this);
                            consentForm.load();
                            break;
                        default:
                            consentForm = makeConsentForm(ConsentActivity.this);
                            consentForm.load();
                            break;
                    }

                } else {
                    startSplashActivity();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Toast.makeText(getApplicationContext(), "Unable to display Consent form. Please update ads consent through app settings", Toast.LENGTH_SHORT).show();
                startSplashActivity();
            }
        });

    }

    /**
     * The listener shows the consentForm field rather than its own result, so callers must assign
     * the result to that field before calling load.
     */
    private ConsentForm makeConsentForm(Context context) {

        URL privacyUrl = null;

        try {
            privacyUrl = new URL("http://privacy.example/policy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return new ConsentForm.Builder(context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {

                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Only a non-personalized choice changes the ad request; any other result
                        // keeps the existing AppData.adRequest.
                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            useNonPersonalizedAds();
                        }
                        startSplashActivity();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.e("Log", errorDescription);
                        startSplashActivity();
                        Toast.makeText(getApplicationContext(), "Unable to display consent form. Please update ads consent through app settings", Toast.LENGTH_SHORT).show();
                    }
                })
                .withNonPersonalizedAdsOption()
                .withPersonalizedAdsOption()
                .build();
    }

    private void useNonPersonalizedAds() {
        // The "npa" extra set to "1" marks the ad request as non-personalized.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        // Kept for the later ad loads, so they ask for non-personalized ads.
        AppData.adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }

    /**
     * This activity is finished, so Back from the next screen does not return to it.
     */
    private void startSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    /**
     * Like startSplashActivity, this finishes the activity, so Back cannot return here.
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
