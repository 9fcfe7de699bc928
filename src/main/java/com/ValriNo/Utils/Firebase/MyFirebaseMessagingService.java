/*
 * Turns incoming Firebase Cloud Messaging data messages into a system notification, and saves each
 * new registration token in the app preferences. onMessageReceived ignores messages whose data map
 * is empty. For the rest, sendNotification reads the "title" and "body" data keys, builds the
 * notification, creates its channel on Android O and later, and posts it.
 */
package com.ValriNo.Utils.Firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ValriNo.R;
import com.ValriNo.Utils.Preference;
import com.ValriNo.Utils.Utility;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    Context context;
    NotificationManager notifManager;
    NotificationChannel mChannel;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        context = getApplicationContext();
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Utility.log("Message data payload: " + remoteMessage.getData());
            // A notification is shown only when the message carries at least one data entry,
            // because its text is read from the data map and not from a notification payload.
            sendNotification(remoteMessage);
        }
    }

    /**
     * Called when a new FCM token is generated; the token is stored in the preferences.
     *
     * @param token The new token.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // Saved under the FCM_token key so other code can read the latest token back from
        // preferences.
        Preference.setString(getApplicationContext(), Preference.FCM_token, token);
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param remoteMessage FCM message body received.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        // The builder and the channel created below must share this id, because from Android O a
        // notification posted to a channel that does not exist is not shown.
        String channelId = "Sample Artist";

        // Map.get returns null for a missing "title" or "body" key, which leaves that line of the
        // notification empty. In the vibrate array, values alternate between waiting and vibrating
        // times in milliseconds, starting with a one-second wait.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(remoteMessage.getData().get("title"))
                .setContentText(remoteMessage.getData().get("body"))
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOnlyAlertOnce(false)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000, 1000})
                .setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000, 1000 });
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // From Android O the channel's importance, lights and vibration pattern take the place of
        // the builder's priority and vibration settings. Creating a channel whose id already
        // exists keeps that channel, so running this on every message does not add duplicates.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Sample Artist Notification", importance);
            notificationChannel.setDescription("Sample artist Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);

            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                    notificationManager.createNotificationChannel(notificationChannel);


        }


        // Every post uses the fixed id 0, so each new message replaces any notification from an
        // earlier message that is still showing.
        notificationManager.notify(0, builder.build());
    }
}
