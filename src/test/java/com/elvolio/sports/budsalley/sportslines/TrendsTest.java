/*
 * Covers the trends screen. trendsPage and row build tables in the nesting the site uses, write
 * stores them under each sport's trends script, and each test opens trends from the menu after
 * launching. The cases are one row per titled trend, a signed-in tap that opens the composer with
 * the trend's text, a page without the trends table, and leaving MLB screens whose pages never
 * load.
 */
package com.elvolio.sports.budsalley.sportslines;

import static com.elvolio.sports.budsalley.sportslines.AppTesting.launchMain;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.texts;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.waitUntil;
import static com.elvolio.sports.budsalley.sportslines.AppTesting.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.twitter.sdk.android.tweetcomposer.ComposerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrendsTest {

    @Before
    public void signedOut() {
        AppTesting.signedOut();
    }

    /** A trends page: each row a title cell and its matchup cells, nested as the site nests them. */
    private static String trendsPage(String... rows) {
        // The rows sit in the innermost of three tables, inside the one of class datatable, which
        // is itself inside an outer table.
        return "<html><body><table><tbody><tr><td><table class=\"datatable\"><tbody><tr><td><table><tbody>"
                + String.join("", rows) + "</tbody></table></td></tr></tbody></table></td></tr></tbody></table></body></html>";
    }

    /**
     * A row is a lightBlueTitleCell cell followed by a cell holding three more nested tables,
     * whose single inner row has one matchupCells cell per argument, so row("Bills 6-1 after a
     * bye", "BUF") gives one matchup cell.
     */
    private static String row(String title, String... cells) {
        StringBuilder matchups = new StringBuilder();
        for (String cell : cells) {
            matchups.append("<td class=\"matchupCells\">").append(cell).append("</td>");
        }
        return "<tr><td class=\"lightBlueTitleCell\">" + title + "</td><td><table><tbody><tr><td><table><tbody><tr><td>"
                + "<table><tbody><tr>" + matchups + "</tr></tbody></table></td></tr></tbody></table></td></tr></tbody></table></td></tr>";
    }

    @Test
    public void trendsListARowPerTitledTrend() throws Exception {
        // No sport is chosen first, so trends read the NFL script.
        write("trenddata.example/cgi-bin/nfl_trends.pl", trendsPage(
                row("Chiefs 8-2 ATS at home", "KC", "-3.5", "O 47"),
                row("Bills 6-1 after a bye", "BUF")));
        MainActivity activity = launchMain();

        shadowOf(activity).clickMenuItem(R.id.menu_trends);
        waitUntil(() -> texts(activity).contains("Bills 6-1 after a bye"));

        assertEquals("NFL Trends", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Each matchup cell shows as its own text, alongside the title.
        assertTrue(texts(activity).containsAll(List.of("Chiefs 8-2 ATS at home", "KC", "-3.5", "O 47", "BUF")));
    }

    @Test
    public void signedInATappedTrendOpensTheComposerWithIt() throws Exception {
        AppTesting.signedIn();
        write("trenddata.example/cgi-bin/nfl_trends.pl", trendsPage(row("Chiefs 8-2 ATS at home", "KC", "-3.5", "O 47")));
        MainActivity activity = launchMain();
        shadowOf(activity).clickMenuItem(R.id.menu_trends);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView trends = activity.findViewById(R.id.listTrend);
        waitUntil(() -> trends.getChildCount() > 0);
        assertEquals("Select to tweet.", ShadowToast.getTextOfLatestToast());

        trends.getChildAt(0).performClick();
        Intent compose = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComposerActivity.class.getName(), compose.getComponent().getClassName());
        // The composer text is the title and each cell joined by single spaces, so the title with
        // KC, -3.5 and O 47 gives the string checked here.
        assertEquals("Chiefs 8-2 ATS at home KC -3.5 O 47", compose.getStringExtra(ComposerActivity.EXTRA_TEXT));
    }

    @Test
    public void aPageWithoutTrendsShowsTheNoTrendsRow() throws Exception {
        // This page has no datatable table. NHL is chosen first so that trends then read the NHL
        // script, and its scoreboard is written so that screen loads.
        write("trenddata.example/cgi-bin/nhl_trends.pl", "<html><body><p>Maintenance</p></body></html>");
        write("www.cbssports.com/nhl/scoreboard/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/",
                AppTesting.scoreboard());
        MainActivity activity = launchMain();
        shadowOf(activity).clickMenuItem(R.id.menu_nhl);
        // Waiting on both texts confirms the NHL screen is up before trends replace it.
        waitUntil(() -> texts(activity).contains("NHL Scores") && texts(activity).contains("No games scheduled"));

        shadowOf(activity).clickMenuItem(R.id.menu_trends);
        waitUntil(() -> texts(activity).contains("No trends Available."));
    }

    @Test
    public void leavingScoresOrTrendsBeforeTheirLoadFailsDoesNotCrash() throws Exception {
        MainActivity activity = launchMain();
        // No MLB scoreboard or trends page is served, so both loads fail, after the screen has gone.
        shadowOf(activity).clickMenuItem(R.id.menu_mlb);
        shadowOf(activity).clickMenuItem(R.id.menu_trends);
        shadowOf(activity).clickMenuItem(R.id.menu_mlb);
        // A wall-clock wait that gives the failing fetches time to finish.
        long failed = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > failed);
        // Past the trends' 2.5 s result check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The last choice stays on screen: MLB scores, not trends.
        assertEquals("MLB Scores", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
