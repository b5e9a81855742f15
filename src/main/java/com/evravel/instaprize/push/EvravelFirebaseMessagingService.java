/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message becomes an EvravelPush.
 * sendPushByType turns it into a PendingIntent for CreatePrizeActivity, and sendNotification posts
 * it as a system notification. A non-empty data payload is read from its title, message and type
 * keys. The notification body is used only when that map is empty, with a fixed title and the
 * default type. Refreshed registration tokens are stored in shared preferences under the key
 * pushToken.
 */
package com.evravel.instaprize.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evravel.instaprize.R;
import com.evravel.instaprize.feature.createprize.CreatePrizeActivity;
import com.evravel.instaprize.model.EvravelPush;
import com.evravel.instaprize.util.SharedPrefUtils;

import java.util.Map;

public class EvravelFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Type value matched in sendPushByType; every type, this one included, opens the same screen.
     */
    private static final String TYPE_DEFAULT = "default";
    private static final String TAG = "FCM_MESSAGE";

    private static final String TYPE_CAMPAING = "campaing";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // When the data map has entries, it wins over any notification part sent in the same
            // message.
            final EvravelPush push = parsePayload(remoteMessage.getData());
            sendPushByType(push);

        } else if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // Notification-only messages carry no type, so TYPE_DEFAULT is set here.
            final EvravelPush push = new EvravelPush.Builder()
                    .message(remoteMessage.getNotification().getBody())
                    .title("Şafak Sayar")
                    .type(TYPE_DEFAULT)
                    .build();
            sendPushByType(push);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // Stored on each refresh, replacing the previous token under the same key.
        SharedPrefUtils.putString(this, "pushToken", token);
    }

    /**
     * Parse payload of push message
     */
    private EvravelPush parsePayload(final Map<String, String> data) {
        // Missing keys come back as null and are passed to the builder as they are.
        final String title = data.get("title");
        final String message = data.get("message");
        final String type = data.get("type");

        // convert rawdata, parse data
        return new EvravelPush.Builder()
                .message(message)
                .title(title)
                .type(type)
                .build();
    }

    /**
     * Route to related screen
     */
    private void sendPushByType(final EvravelPush push) {
        if (push == null) return;

        Intent intent = null;
        // route push by param
        switch (push.type) {
            case TYPE_DEFAULT:
            case TYPE_CAMPAING:
            default:
                // All cases fall through to one target, so the type does not change where a tap
                // leads.
                intent = new Intent(this, CreatePrizeActivity.class);
        }

        // set flag
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this PendingIntent fire only once, and every push uses request code
        // 0.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // show notification
        sendNotification(push, pendingIntent);
    }

    /**
     * Display notification
     */
    private void sendNotification(final EvravelPush push, final PendingIntent pendingIntent) {


        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // BigTextStyle shows the full message when the notification is expanded, while
        // setContentText gives the collapsed one-line text.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(push.title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(push.message))
                .setContentText(push.message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The ID is always 0, so each new push replaces the notification shown before it instead
        // of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

}
