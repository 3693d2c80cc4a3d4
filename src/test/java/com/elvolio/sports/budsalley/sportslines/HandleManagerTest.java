package com.elvolio.sports.budsalley.sportslines;

import static com.elvolio.sports.budsalley.sportslines.AppTesting.game;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.launchMain;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.scoreboard;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.texts;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.waitUntil;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HandleManagerTest {

    @Test
    public void savedHandlesAreReadBackByTheNextStart() throws Exception {
        write("www.cbssports.com/nfl/scoreboard/", scoreboard(game("KC", "Chiefs", "BUF", "Bills")));
        MainActivity activity = launchMain();
        RecyclerView games = activity.findViewById(R.id.list);
        waitUntil(() -> games.getChildCount() > 0);

        // A game's timeline, then its manager button.
        games.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.manager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).contains("Manager"));

        EditText first = activity.findViewById(R.id.editText1);
        assertEquals(activity.getResources().getStringArray(R.array.default_handles)[0], first.getText().toString());
        first.setText("@Chiefs");
        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).contains("...saving list"));

        // Once the snackbar is gone, MainActivity starts again and reads the saved handles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity.sportHandles = null;
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertEquals(28, MainActivity.sportHandles.length);
        assertEquals("@Chiefs", MainActivity.sportHandles[0]);
    }
}
