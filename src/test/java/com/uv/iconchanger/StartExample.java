/*
 * Walks through the app from its launcher entry. It builds ConsentActivity, then loops over
 * screens: it lets the main looper run, accepts any showing dialog with its positive button,
 * captures the screen, and builds whatever activity the current one asked to start. The walk ends
 * at the first screen that starts nothing. NATIVE graphics mode is what lets view.draw produce
 * real pixels for the PNGs.
 */
package com.uv.iconchanger;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uv.iconchanger.activity.ConsentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way Android does: the launcher intent opens ConsentActivity, and each screen
 * it opens is followed. Prints each screen's name and visible text and writes a PNG of it under
 * target/. Run it with the README's start command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // setClassName fills in the component, so the intent names ConsentActivity the way a
        // launcher's intent would.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.uv.iconchanger", ConsentActivity.class.getName());
        Activity activity = Robolectric.buildActivity(ConsentActivity.class, launcher).setup().get();
        int step = 1;
        while (activity != null) {
            // Runs work posted during setup, so a dialog shown by it exists before the check.
            shadowOf(getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog still returns a dismissed dialog from an earlier screen; isShowing
            // skips it.
            if (dialog != null && dialog.isShowing()) {
                // A user picks the consent dialog's first choice.
                show(step++, "Dialog on " + activity.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(getMainLooper()).idle();
            }
            show(step++, activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            // null means the screen started nothing, which ends the walk.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only explicit intents can be followed, because the class name comes from the
            // intent's component.
            activity = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /**
     * Twenty rounds of idling with 50 ms sleeps give TaskRunner's thread about one second to post
     * its results.
     */
    private static void show(int step, String name, View view) throws IOException {
        // Lets background loads (the app list) finish and post their results.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        List<String> texts = new ArrayList<>();
        collectText(view, texts);
        System.out.println("Screen " + step + ": " + name + " " + texts);
        // The bitmap takes the view's laid-out size, and createBitmap throws when either side is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Spaces become underscores, so step 1 named "Dialog on X" is written to
        // target/start-1-Dialog_on_X.png. The target folder must already exist, because
        // FileOutputStream does not create folders.
        String file = "target/start-" + step + "-" + name.replace(' ', '_') + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  wrote " + file);
    }

    private static void collectText(View view, List<String> texts) {
        // isShown is false when the view or any of its ancestors is hidden, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // Empty text views are left out, so only text a user would read is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
