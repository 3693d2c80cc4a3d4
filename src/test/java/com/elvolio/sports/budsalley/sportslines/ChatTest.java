/*
 * Checks the chat screen's send button in both sign-in states. Each test starts signed out,
 * launches MainActivity through AppTesting on the NFL scoreboard, picks the chat menu item and
 * runs the looper so the chat fragment is in place. Signed out, a send must start LoginWithTwitter
 * and leave the typed text alone; signed in, it must add one row with the author name, the text
 * and today's date, and empty the field.
 */
package com.elvolio.sports.budsalley.sportslines;

import static com.elvolio.sports.budsalley.sportslines.AppTesting.launchMain;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Runs before each test, so a session left by one test does not carry into the next.
     */
    @Before
    public void signedOut() {
        AppTesting.signedOut();
    }

    private static MainActivity chat() throws Exception {
        MainActivity activity = launchMain();
        // clickMenuItem goes through onOptionsItemSelected; the idle lets the scheduled fragment
        // transaction commit.
        shadowOf(activity).clickMenuItem(R.id.menu_chat);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void signedOutTheSendButtonOpensLoginAndKeepsTheText() throws Exception {
        MainActivity activity = chat();
        EditText input = activity.findViewById(R.id.input);
        input.setText("Go Chiefs");
        activity.findViewById(R.id.fab).performClick();

        // Takes the earliest activity start not yet read from this activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginWithTwitter.class.getName(), next.getComponent().getClassName());
        assertEquals("Go Chiefs", input.getText().toString());
    }

    @Test
    public void signedInTheSendButtonAddsARowAndClearsTheField() throws Exception {
        // Signed in before chat() so the session already exists when the chat screen opens.
        AppTesting.signedIn();
        MainActivity activity = chat();
        assertTrue(texts(activity).contains("Chat"));
        EditText input = activity.findViewById(R.id.input);
        input.setText("Go Chiefs");
        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ListView messages = activity.findViewById(R.id.list_of_messages);
        // Exactly one row: the message just sent, and no other.
        assertEquals(1, messages.getChildCount());
        // The row's time text must begin with day-month-year joined by dashes, then a space and an
        // opening parenthesis.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        List<String> row = texts(messages.getChildAt(0));
        assertTrue(row.containsAll(List.of("sportsfan", "Go Chiefs")));
        assertTrue(row.stream().anyMatch(text -> text.startsWith(today + " (")));
        assertEquals("", input.getText().toString());
    }
}
