/*
 * Checks that handles edited in the manager screen survive a restart. It opens a game's timeline
 * through AppTesting, taps the manager button, changes the first entry from its default and taps
 * save. After the looper runs five seconds the activity must have started MainActivity again, and
 * building that activity must reload all 28 handles with the edit first.
 */
package com.elvolio.sports.budsalley.sportslines;

import static com.elvolio.sports.budsalley.sportslines.AppTesting.openGameTimeline;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HandleManagerTest {

    @Test
    public void savedHandlesAreReadBackByTheNextStart() throws Exception {
        // A game's timeline, then its manager button.
        MainActivity activity = openGameTimeline();
        activity.findViewById(R.id.manager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).contains("Manager"));

        EditText first = activity.findViewById(R.id.editText1);
        // The first field must still hold the default, since Robolectric gives each test fresh
        // preferences and nothing has been saved yet.
        assertEquals(activity.getResources().getStringArray(R.array.default_handles)[0], first.getText().toString());
        first.setText("@Chiefs");
        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).contains("...saving list"));

        // Once the snackbar is gone, MainActivity starts again and reads the saved handles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Cleared so the checks below can only pass if onCreate loads the array again.
        MainActivity.sportHandles = null;
        // Built from the intent that was started, as the system would start it.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        // 28 shows that loadArray read the saved count, not just the first entry.
        assertEquals(28, MainActivity.sportHandles.length);
        assertEquals("@Chiefs", MainActivity.sportHandles[0]);
    }
}
