/*
 * Delivers Firebase messaging intents straight to MyFirebaseMessagingService and reads what the
 * notification manager holds afterwards. A push with a data entry must post one notification whose
 * title and text come from the notification fields and whose tap opens MainActivity carrying the
 * data value. A data entry alone still posts one; notification fields alone post none. A new-token
 * intent to MyFirebaseInstanceIDService must log the token under the NEW_TOKEN tag.
 */
package com.elvolio.sports.budsalley.sportslines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Robolectric resets system services between tests, so these counts only include notifications
     * posted by the running test.
     */
    private static List<Notification> notifications() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static void deliver(Intent push) {
        // create, then startCommand with flags 0 and start id 1, hands the intent to the service
        // the way the system would.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
    }

    @Test
    public void aPushWithDataPostsANotificationThatOpensMain() {
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Final: Chiefs 27, Bills 24")
                .putExtra("gcm.notification.body", "Mahomes throws for 300 yards")
                .putExtra("my_custom_key", "nfl"));

        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Final: Chiefs 27, Bills 24", shadowOf(notification).getContentTitle().toString());
        assertEquals("Mahomes throws for 300 yards", shadowOf(notification).getContentText().toString());
        // getSavedIntent reads the intent the PendingIntent wraps, so its target class and extras
        // can be checked.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("nfl", tap.getStringExtra("my_custom_key"));
    }

    @Test
    public void aPushWithOnlyDataStillPostsANotificationCarryingItsKey() {
        // No title or body fields here: the notification is still expected, and it must carry the
        // key's value.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("my_custom_key", "nba"));

        assertEquals(1, notifications().size());
        assertEquals("nba", shadowOf(notifications().get(0).contentIntent).getSavedIntent().getStringExtra("my_custom_key"));
    }

    @Test
    public void aPushWithoutDataPostsNothing() {
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Kickoff")
                .putExtra("gcm.notification.body", "Chiefs at Bills"));
        // Without my_custom_key nothing is posted, even with a title and body.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void aNewTokenIsLogged() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-42"))
                .create().startCommand(0, 1);
        // get(0) is the first line logged under that tag.
        assertEquals("fcm-token-42", ShadowLog.getLogsForTag("NEW_TOKEN").get(0).msg);
    }
}
