/*
 * Drives MainActivity's scoreboard screen under Robolectric. Each test writes pages for sport
 * paths, launches the activity and picks a sport from the menu. Daily sports carry an eight-digit
 * date from param in their paths. Rows arrive only after loading, so the tests poll the on-screen
 * texts with waitUntil, while the toolbar title is checked at once. The cases are the NFL start
 * screen, NBA date buttons with pull-to-refresh, an empty NHL page, and game blocks that lack
 * parts.
 */
package com.elvolio.sports.budsalley.sportslines;

import static com.elvolio.sports.budsalley.sportslines.AppTesting.game;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.launchMain;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.scoreboard;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.texts;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.waitUntil;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

    /** The scoreboard path parameter of today plus the offset, as the app counts days. */
    private static Calendar day(int offset) {
        // Offsets count whole calendar days from now: day(-4) is the current clock time four days
        // earlier, and day(0) is now.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("EST"));
        calendar.add(Calendar.DATE, offset);
        return calendar;
    }

    /**
     * Eight digits with no separators, year then month then day, the form the dated scoreboard
     * paths below take.
     */
    private static String param(int offset) {
        return new SimpleDateFormat("yyyyMMdd").format(day(offset).getTime());
    }

    private static String title(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void startShowsTheNflScoreboardWithARowPerGameAndWeekButtons() throws Exception {
        // No menu item is clicked in this test, so launchMain opens on NFL, and the NFL path has
        // no date part.
        write("www.cbssports.com/nfl/scoreboard/",
                scoreboard(game("KC", "Chiefs", "BUF", "Bills"), game("DAL", "Cowboys", "NYG", "Giants")));

        MainActivity activity = launchMain();

        // Checked before any wait: the title is already set when launchMain returns, while the
        // game rows come later.
        assertEquals("NFL Scores", title(activity));
        waitUntil(() -> texts(activity).contains("Giants"));
        // Each game also gets a tag text made of '#', the first abbreviation, 'vs' and the second,
        // so KC and BUF give #KCvsBUF.
        assertTrue(texts(activity).containsAll(java.util.List.of("Chiefs", "Bills", "#KCvsBUF", "Cowboys", "#DALvsNYG")));
        assertTrue(((Button) activity.findViewById(R.id.date_0)).getText().toString().startsWith("Week "));
    }

    @Test
    public void aDailySportListsTodayAndEachDateButtonLoadsItsOwnDate() throws Exception {
        write("www.cbssports.com/nba/scoreboard/" + param(0) + "/", scoreboard(game("BOS", "Celtics", "LAL", "Lakers")));
        write("www.cbssports.com/nba/scoreboard/" + param(-4) + "/", scoreboard(game("MIA", "Heat", "NYK", "Knicks")));
        MainActivity activity = launchMain();

        shadowOf(activity).clickMenuItem(R.id.menu_nba);
        waitUntil(() -> texts(activity).contains("Celtics"));
        assertEquals("NBA Scores", title(activity));
        assertTrue(texts(activity).contains("#BOSvsLAL"));

        Button first = activity.findViewById(R.id.date_0);
        // The first date button is labelled with the date four days back, as a short month and a
        // two-digit day, so it loads the page written for param(-4).
        assertEquals(new SimpleDateFormat("MMM dd").format(day(-4).getTime()), first.getText().toString());
        first.performClick();
        waitUntil(() -> texts(activity).contains("Heat"));
        assertFalse(texts(activity).contains("Celtics"));

        // Pull-to-refresh goes back to today's entry.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeContainer);
        // Calls the registered refresh listener directly, which is what a finished pull calls, by
        // reading SwipeRefreshLayout's private mListener field; getDeclaredField throws
        // NoSuchFieldException if that field is absent.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil(() -> texts(activity).contains("Celtics"));
        assertFalse(texts(activity).contains("Heat"));
    }

    @Test
    public void aPageWithoutGamesShowsTheNoGamesRow() throws Exception {
        // scoreboard() with no arguments gives a page with no game blocks, which must still
        // produce the placeholder row.
        write("www.cbssports.com/nhl/scoreboard/" + param(0) + "/", scoreboard());
        MainActivity activity = launchMain();

        shadowOf(activity).clickMenuItem(R.id.menu_nhl);
        waitUntil(() -> texts(activity).contains("No games scheduled"));
        assertEquals("NHL Scores", title(activity));
    }

    /**
     * The hand-written first block names BOS and LAL only in its logo file names, so the #BOSvsLAL
     * tag expected below means the abbreviations are read from the logo URLs.
     */
    @Test
    public void gameBlocksMissingAPartStillGetTheirRows() throws Exception {
        // Not started (no score table), three links, and an odds block of one element.
        write("www.cbssports.com/nba/scoreboard/" + param(0) + "/", scoreboard(
                "<div class=\"live-update\"><div class=\"game-status\">8:00 PM</div><div class=\"pregame\">"
                        + "<a href=\"/t/1\"><img src=\"https://cdn.example/logos/BOS.png\"></a><a href=\"/t/2\">Celtics</a>"
                        + "<a href=\"/t/3\"><img src=\"https://cdn.example/logos/LAL.png\"></a><a href=\"/t/4\">Lakers</a></div></div>",
                game("MIA", "Heat", "NYK", "Knicks").replace("<a href=\"/t/3\"><img src=\"https://cdn.example/logos/NYK.png\"></a>",
                        "<img src=\"https://cdn.example/logos/NYK.png\">"),
                game("GSW", "Warriors", "DEN", "Nuggets").replace("<div class=\"broadcaster\">",
                        "<div class=\"in-progress-odds\">-4.5</div><div class=\"broadcaster\">")));

        // Two team cells and no named links.
        write("www.cbssports.com/college-basketball/scoreboard/" + param(0) + "/", scoreboard(game("DUKE", "Duke", "UNC", "North Carolina")
                .replace("<a class=\"team\" href=\"/t/2\">Duke</a>", "Duke").replace("<a class=\"team\" href=\"/t/4\">North Carolina</a>", "North Carolina")));

        MainActivity activity = launchMain();
        shadowOf(activity).clickMenuItem(R.id.menu_ncaab);
        waitUntil(() -> texts(activity).contains("#DUKEvsUNC"));
        shadowOf(activity).clickMenuItem(R.id.menu_nba);
        // Runs the pending fragment transaction, so findFragmentById returns the new NBA fragment
        // rather than the college one.
        shadowOf(Looper.getMainLooper()).idle();
        ScoreboardFragment nba = (ScoreboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // Waits on the fragment's parsed games instead of the texts, so all three blocks,
        // including the one with the extra odds element, must have become games.
        waitUntil(() -> nba.games.size() == 3);
        assertTrue(texts(activity).containsAll(java.util.List.of("Celtics", "Lakers", "#BOSvsLAL", "#MIAvsNYK")));
        assertEquals("#GSWvsDEN", nba.games.get(2).getGameTag());
    }
}
