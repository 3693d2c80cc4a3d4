package com.elvolio.sports.budsalley.sportslines;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Only messages with a data payload produce a notification
        if (message.V().size() > 0) {
            Log.d("Notify", "Message data payload: " + message.V());

            String my_custom_key= message.V().get("my_custom_key");

            // A message without a notification part still notifies, with no title or text.
            RemoteMessage.Notification notification = message.Y();
            String messageBody = notification == null ? null : notification.a();

            sendNotification(notification == null ? null : notification.c(),messageBody,my_custom_key);
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     */
    private void sendNotification(String messageTitle, String messageBody, String my_custom_key) {

        // build the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

        // Dismisses the notification once tapped.
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_stat_sports_notification);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
        builder.setColor(Color.WHITE);
        builder.setContentTitle(messageTitle);
        builder.setContentText(messageBody);

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Pass the message as a custom parameter so you can choose what happens
        // when the user taps the notification.
        Intent intent = new Intent(this,
                MainActivity.class);
        intent.putExtra("my_custom_key", my_custom_key);
        // Request code 0 and notification id 0 are fixed, so each new message replaces the
        // previous notification and its pending extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);

        // One notification id means at most one of these notifications is shown at a time.
        mNotificationManager.notify(0, builder.build());
    }
}
