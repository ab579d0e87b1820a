/*
 * Checks how ApkInstallReceiver handles ACTION_PACKAGE_ADDED. It posts a notification whose tap
 * opens ChooseIconActivity for the new package, replaces that notification when two installs share
 * an id, and posts nothing while install notifications are off. The receiver is called directly,
 * either as found through the manifest or as a subclass with a fixed id.
 */
package com.uv.iconchanger.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.uv.iconchanger.R;
import com.uv.iconchanger.TestApps;
import com.uv.iconchanger.activity.ChooseIconActivity;
import com.uv.iconchanger.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Installs Mail, hands the package-added broadcast to the single matching manifest receiver,
     * and returns every notification then posted.
     */
    private List<Notification> installMail() {
        TestApps.install("com.example.mail", "Mail", "2.1");
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.mail"));
        // Android hands the broadcast to the receivers that the manifest registers for it (Robolectric's
        // own delivery leaves out the filter's data scheme).
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(added);
        assertEquals(1, receivers.size());
        receivers.get(0).onReceive(app, added);
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void anInstalledAppRaisesANotificationThatOpensChooseIconForIt() {
        List<Notification> notifications = installMail();
        assertEquals(1, notifications.size());
        // The content PendingIntent keeps the intents it was made with. The last one is what the
        // tap brings to the front: ChooseIconActivity with the package in its package extra.
        Intent[] opens = shadowOf(notifications.get(0).contentIntent).getSavedIntents();
        Intent chooseIcon = opens[opens.length - 1];
        assertEquals(ChooseIconActivity.class.getName(), chooseIcon.getComponent().getClassName());
        assertEquals("com.example.mail", chooseIcon.getStringExtra("package"));

        // Starting ChooseIconActivity with that intent shows Mail's label, so the extra is enough
        // to find the app.
        ChooseIconActivity activity = Robolectric.buildActivity(ChooseIconActivity.class, chooseIcon).setup().get();
        assertEquals("Mail", ((TextView) activity.findViewById(R.id.tvAppName)).getText().toString());
    }

    @Test
    public void aSecondInstallUnderTheSameIdOpensTheNewApp() {
        ApkInstallReceiver receiver = new ApkInstallReceiver() {
            @Override
            public int generateRandomId() {
                return 42;
            }
        };
        // Neither package is installed in this test, yet the one active notification afterwards
        // names maps.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.mail")));
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")));
        Intent[] opens = shadowOf(app.getSystemService(NotificationManager.class).getActiveNotifications()[0].getNotification().contentIntent).getSavedIntents();
        assertEquals("com.example.maps", opens[opens.length - 1].getStringExtra("package"));
    }

    @Test
    public void nothingIsPostedWhileInstallNotificationsAreOff() {
        new PreferenceUtil(app).setNotificationInstall(false);
        assertTrue(installMail().isEmpty());
    }
}
