package com.uv.iconchanger.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.uv.iconchanger.R;
import com.uv.iconchanger.activity.ChooseIconActivity;
import com.uv.iconchanger.activity.MainActivity;
import com.uv.iconchanger.utils.PreferenceUtil;

import java.util.Random;

public class ApkInstallReceiver extends BroadcastReceiver {

    public ApkInstallReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing is posted while install notifications are turned off in the settings.
        if (!new PreferenceUtil(context).getNotificationInstall()) {
            return;
        }
        // The data URI has the form "package:<name>", so "package:com.example.app" yields
        // "com.example.app".
        String packageName = intent.getData().getEncodedSchemeSpecificPart();
        Toast.makeText(context, "Apk Install", Toast.LENGTH_SHORT).show();
        // The notification ID is also used as the PendingIntent request code below; when two
        // installs get the same ID, the newer notification replaces the older one and its extras.
        int notificationId = generateRandomId();
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent iconChangeIntent = new Intent(context, ChooseIconActivity.class);
        iconChangeIntent.putExtra("package", packageName);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Back navigation from ChooseIconActivity goes to MainActivity's parent chain, not to
        // whatever was on screen.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(iconChangeIntent);
        // FLAG_IMMUTABLE is required when targeting Android 12+; FLAG_UPDATE_CURRENT puts this
        // package in a pending intent left from an earlier install with the same ID.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //If on Oreo then notification required a notification channel.
            String channelId = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(channelId, "Icon Changer", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("This app is icon changer");
            // Re-creating an existing channel with the same ID does not duplicate it, so calling
            // this on every broadcast is harmless.
            notificationManager.createNotificationChannel(channel);
        }
        // The channel ID must match the one registered above, or Android 8+ drops the
        // notification.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "my_channel_01")
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText("New App Installed " + packageName)
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.change_icon))
                        .setSmallIcon(R.drawable.ic_edit)
                        .setContentIntent(resultPendingIntent);
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Gives 10 to 90 inclusive: nextInt(81) returns 0..80, plus 10. Two installs can collide and
     * replace each other's notification.
     */
    public int generateRandomId() {
        Random rand = new Random();
        return rand.nextInt(90 - 9) + 10;
    }
}
