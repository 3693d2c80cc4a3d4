// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain Service that turns
// each Intent it is started with into a call, on the thread that started it. An Intent with
// action NEW_TOKEN and String extra "token" calls r(token); any other Intent becomes a
// RemoteMessage (title/body from the "gcm.notification.title"/"gcm.notification.body" extras,
// data from every other String extra not starting with "gcm." or "google.") passed to
// onMessageReceived. Nothing talks to Google's servers.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_TITLE = "gcm.notification.title";
    public static final String EXTRA_BODY = "gcm.notification.body";

    /** Called for each message; does nothing unless overridden. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called with a newly issued token; does nothing unless overridden. */
    public void r(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            r(intent.getStringExtra(EXTRA_TOKEN));
        } else {
            // This runs on the thread that started the service; Firebase Cloud Messaging calls it
            // on a background thread.
            onMessageReceived(toMessage(intent.getExtras()));
        }
        return START_NOT_STICKY;
    }

    @SuppressWarnings("deprecation")  // Bundle.get(String): the value's type is not known here
    private static RemoteMessage toMessage(Bundle extras) {
        Map<String, String> data = new LinkedHashMap<>();
        String title = null;
        String body = null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (!(value instanceof String)) {
                    continue;
                }
                if (key.equals(EXTRA_TITLE)) {
                    title = (String) value;
                } else if (key.equals(EXTRA_BODY)) {
                    body = (String) value;
                } else if (!key.startsWith("gcm.") && !key.startsWith("google.")) {
                    data.put(key, (String) value);
                }
            }
        }
        RemoteMessage.Notification notification =
                title == null && body == null ? null : new RemoteMessage.Notification(title, body);
        return new RemoteMessage(data, notification);
    }
}
