/*
 * Drives ConsentActivity and SplashActivity under Robolectric and checks which activity each
 * starts next and that each finishes. ConsentInformation and ConsentForm deliver their callbacks
 * through posts to the main looper, and the consent status is kept in shared preferences, so tests
 * idle the looper before reading what was started.
 */
package com.uv.iconchanger.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsentActivityTest {

    /**
     * Runs the tasks already queued on the main looper, then takes the next recorded start. If
     * nothing was started, getComponent on the null intent throws NullPointerException and the
     * test fails.
     */
    private static String startedBy(Activity activity) {
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchConnectedGoesThroughConsentAndSplashToMain() {
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        // The form exists only after this idle, since ConsentInformation and ConsentForm answer
        // through posted callbacks.
        shadowOf(getMainLooper()).idle();
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // ConsentForm gives this button a handler only when the personalized option was enabled.
        // Clicking it stores PERSONALIZED and reports the form closed.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(SplashActivity.class.getName(), startedBy(consent));
        assertTrue(consent.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), startedBy(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchOfflineGoesStraightToMainWithToast() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is how the activity sees being offline, so it skips the form.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), startedBy(consent));
        assertTrue(consent.isFinishing());
        assertEquals(context.getString(com.uv.iconchanger.R.string.connect_to_internet2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashResumedAfterAPauseOpensMainOnlyOnce() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pause and resume both run before any idle, so the null read that follows shows
        // MainActivity was started once, not once per resume.
        splash.pause().resume();
        assertEquals(MainActivity.class.getName(), startedBy(splash.get()));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void laterLaunchGoesToSplash() {
        // This launch alone makes the next one a later launch. The start is read without idling,
        // so it must be recorded by the time setup returns.
        Robolectric.buildActivity(ConsentActivity.class).setup();
        ConsentActivity second = Robolectric.buildActivity(ConsentActivity.class, new Intent()).setup().get();
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
