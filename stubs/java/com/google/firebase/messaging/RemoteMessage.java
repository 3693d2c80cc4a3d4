// Stand-in for Firebase Cloud Messaging's RemoteMessage: a message delivered to the app as an
// Intent (see the FirebaseMessagingService stand-in), with a data map and an optional
// notification part.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.notification = notification;
    }

    /** The data payload; empty, never null, when there is none. */
    public Map<String, String> V() {
        return data;
    }

    /** The notification part, or null when the message has neither title nor body. */
    public Notification Y() {
        return notification;
    }

    @Override
    public String toString() {
        return "RemoteMessage{data=" + data + ", notification=" + notification + "}";
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /** Body text, or null. */
        public String a() {
            return body;
        }

        /** Title, or null. */
        public String c() {
            return title;
        }

        @Override
        public String toString() {
            return "Notification{title=" + title + ", body=" + body + "}";
        }
    }
}
