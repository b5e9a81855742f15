/*
 * Robolectric test of the push message service. A data message becomes a notification whose tap
 * opens the prize creation screen, and a message with only a notification body still shows that
 * body. A new token is saved to preferences and must later be sent in the user record when a prize
 * is created.
 */
package com.evravel.instaprize.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.evravel.instaprize.AppTestCase;
import com.evravel.instaprize.R;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;
import com.evravel.instaprize.util.SharedPrefUtils;
import com.google.firebase.database.TestDatabase;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EvravelFirebaseMessagingServiceTest extends AppTestCase {

    /**
     * Requires exactly one posted notification; since this still holds after the second message,
     * that message must replace the first rather than add another.
     */
    private Notification shown() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void messagesBecomeANotificationThatOpensCreateAndTheTokenIsKept() {
        EvravelFirebaseMessagingService service = Robolectric.setupService(EvravelFirebaseMessagingService.class);

        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("title", "New packages")
                .addData("message", "Yearly is on sale")
                .addData("type", "campaing")
                .build());
        Notification notification = shown();
        assertEquals("New packages", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Yearly is on sale", notification.extras.getString(Notification.EXTRA_TEXT));
        // The pending intent's saved intent names the activity a tap opens.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(CreatePrizeActivity.class.getName(), tap.getComponent().getClassName());

        // Built from a raw bundle so the message has a notification body but no title or data; the
        // title then falls back to a fixed one.
        Bundle notificationOnly = new Bundle();
        notificationOnly.putString("gcm.n.e", "1");
        notificationOnly.putString("gcm.notification.body", "Your draw is ready");
        service.onMessageReceived(new RemoteMessage(notificationOnly));
        notification = shown();
        assertEquals("Şafak Sayar", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your draw is ready", notification.extras.getString(Notification.EXTRA_TEXT));

        service.onNewToken("token-42");
        assertEquals("token-42", SharedPrefUtils.getString(app, "pushToken"));
        // With a single-use right stored, creating a prize writes the user record, which must
        // carry the token saved above.
        SharedPrefUtils.putBoolean(app, "tekKullanim", true);
        CreatePrizeActivity create = Robolectric.setupActivity(CreatePrizeActivity.class);
        idle();
        ((EditText) create.findViewById(R.id.edtInstaPost)).setText("https://www.instagram.com/p/B5xYz2Hn0Qa/");
        create.findViewById(R.id.btnCreatePrize).performClick();
        Map<?, ?> user = (Map<?, ?>) TestDatabase.read("users/" + DEVICE_ID);
        assertEquals("token-42", user.get("pushToken"));
    }
}
