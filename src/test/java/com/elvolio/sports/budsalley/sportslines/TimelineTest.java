/*
 * Exercises a game's tweet timeline, reached from the scoreboard through AppTesting, with each
 * test starting signed out. The cases are composing from the floating button with the game's tag,
 * being sent to login when signed out, switching to an account's timeline, opening a tweet's link
 * and leaving before a delayed check runs. Tweets come from TweetStore.post or from the composer.
 */
package com.elvolio.sports.budsalley.sportslines;

import static com.elvolio.sports.budsalley.sportslines.AppTesting.openGameTimeline;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.twitter.sdk.android.tweetcomposer.ComposerActivity;
import com.twitter.sdk.android.tweetui.TweetStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
public class TimelineTest {

    @Before
    public void signedOut() {
        AppTesting.signedOut();
    }

    /**
     * getNextStartedActivity removes the intent it returns from Robolectric's record, so each call
     * reads the next start; if no start is recorded it returns null and this line throws
     * NullPointerException.
     */
    private static String startedClass(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aTweetComposedWithAGamesTagShowsInThatGamesTimeline() throws Exception {
        AppTesting.signedIn();
        MainActivity activity = openGameTimeline();
        assertTrue(texts(activity).contains("#KCvsBUF"));

        activity.findViewById(R.id.fabTimeline).performClick();
        Intent compose = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records the composer's intent, so the test builds ComposerActivity from
        // that intent itself.
        ComposerActivity composer = Robolectric.buildActivity(ComposerActivity.class, compose).setup().get();
        ViewGroup content = composer.findViewById(android.R.id.content);
        // The text field and, after it, the send button are the first two children of the
        // composer's root layout, so these indexes follow that layout.
        EditText text = (EditText) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("#KCvsBUF", text.getText().toString());
        text.append(" Chiefs by 3");
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();

        // Goes back to the game list; tapping the first game then reopens its timeline, which must
        // now include the tweet just sent.
        activity.onBackPressed();
        ((RecyclerView) activity.findViewById(R.id.list)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).contains("#KCvsBUF Chiefs by 3"));
    }

    @Test
    public void signedOutTheComposeButtonOpensLogin() throws Exception {
        MainActivity activity = openGameTimeline();
        activity.findViewById(R.id.fabTimeline).performClick();
        assertEquals(LoginWithTwitter.class.getName(), startedClass(activity));
    }

    @Test
    public void aHandleButtonSwitchesToThatUsersTimeline() throws Exception {
        TweetStore.post("NFL", "Kickoff at 1");
        MainActivity activity = openGameTimeline();
        // The timeline is added above the scoreboard, which has date buttons of its own.
        activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView()
                .findViewById(R.id.date_0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The first handle button is the NFL account: the title turns to its handle, and the tweet
        // seeded for it shows.
        assertEquals("@NFL", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(texts(activity).contains("Kickoff at 1"));
    }

    @Test
    public void aLinkInATweetOpensItAndLikeSignedOutOpensLogin() throws Exception {
        TweetStore.post("NFL", "Recap #KCvsBUF https://cdn.example/recap");
        MainActivity activity = openGameTimeline();
        RecyclerView tweets = activity.findViewById(R.id.tweetRecycler);
        ViewGroup tweet = (ViewGroup) tweets.getChildAt(0);

        // In a tweet row the text is the second child and the like button is the third.
        TextView text = (TextView) tweet.getChildAt(1);
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        Intent view = shadowOf(activity).getNextStartedActivity();
        // The link opens through a view intent that carries the URL unchanged.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://cdn.example/recap", view.getDataString());

        tweet.getChildAt(2).performClick();
        assertEquals(LoginWithTwitter.class.getName(), startedClass(activity));
    }

    @Test
    public void leavingASearchTimelineBeforeItsResultCheckDoesNotCrash() throws Exception {
        MainActivity activity = AppTesting.tapGame();
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        // Runs main-thread work due within the next 2 s, so the search timeline's pending check
        // fires after the screen has gone. The test passes if that check does not crash and the
        // tweet list is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, activity.findViewById(R.id.tweetRecycler));
    }
}
