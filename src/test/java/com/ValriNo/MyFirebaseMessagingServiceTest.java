/*
 * Calls MyFirebaseMessagingService's callbacks directly and checks the results through
 * Robolectric's NotificationManager shadow and Preference. A message without data must post
 * nothing, and one with title and body data must post exactly one notification carrying them. A
 * new token must be stored under Preference.FCM_token.
 */
package com.ValriNo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ValriNo.Utils.Firebase.MyFirebaseMessagingService;
import com.ValriNo.Utils.Preference;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly created
     * service.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    @Test
    public void dataMessageShowsOneNotificationAndOtherMessagesNone() {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onMessageReceived(new RemoteMessage.Builder("x@fcm.googleapis.com").build());
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(new RemoteMessage.Builder("x@fcm.googleapis.com")
                .addData("title", "New mix").addData("body", "Out now").build());
        // The shadow's count is cumulative, so 1 here also confirms that the empty message added
        // none.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification must be posted on the channel whose id is exactly the string Sample
        // Artist.
        assertEquals("Sample Artist", notification.getChannelId());
        assertEquals("New mix", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Out now", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void newTokenIsStored() {
        service.onNewToken("token-1");
        assertEquals("token-1", Preference.getString(service, Preference.FCM_token));
    }
}
