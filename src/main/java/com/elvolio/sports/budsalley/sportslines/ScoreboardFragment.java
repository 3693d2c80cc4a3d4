/*
 * Shows the scoreboard for one sport, chosen by the "extraScore" argument. It downloads a
 * scoreboard web page for a chosen day or week and scrapes its game blocks with Jsoup into
 * GameItem rows. onCreateView builds a short run of dates, turns them into URL path pieces and
 * labels for nine date buttons, starts the first load, and wires pull-to-refresh and the buttons
 * to reload. The six load methods share one static HTTP client. Each success callback appends
 * parsed games to the games list that GameListAdapter also holds, then notifies the adapter and
 * stops the refresh spinner. Loads only append, so every button and refresh handler calls
 * clearGames before starting a new load.
 */
package com.elvolio.sports.budsalley.sportslines;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvolio.sports.budsalley.sportslines.model.ChatEvent;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import d.e.e.a.a.b0;
import d.e.e.a.a.e0;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ScoreboardFragment extends Fragment {

    /**
     * Read from the column_count integer resource in onCreate. A value of 1 or less gives a
     * single-column list; any larger value gives a grid that is two columns wide whatever the
     * resource says, for example 3 still gives two columns.
     */
    private int columnCount = 1;
    /**
     * Host activity, cast in onAttach. The fragment lifecycle runs onAttach before onCreateView,
     * so the value is already set when onCreateView hands it to GameListAdapter.
     */
    public OnListFragmentInteractionListener listener;
    /**
     * One static client is shared by every instance of this fragment, so timeout settings reach
     * requests started by any instance. The loads pass no Context, so the client does not track
     * them and cancelAllRequests cancels none of them.
     */
    private static AsyncHttpClient httpClient = new AsyncHttpClient();
    /**
     * Found in onCreateView. Every success and failure callback turns its spinner off, so it must
     * be assigned before any load is started.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Dates behind the date buttons: one per day for the daily sports, or one per week for the two
     * football sports. Index 4 is the slot the screen opens on and the one pull-to-refresh
     * reloads.
     */
    List<Date> dates;
    /**
     * URL path pieces built from dates and aligned by index with the buttons, so dateButtonN loads
     * dateParams.get(N). Daily sports hold yyyyMMdd strings such as "20200315". Football holds a
     * regular-season week path or "/".
     */
    List<String> dateParams;
    /**
     * Button captions built alongside dateParams at the same indices, such as "Mar 15" or "Week
     * 6".
     */
    List<String> dateLabels;
    /**
     * The nine date buttons in the horizontal row. Each click handler gives its own button the
     * #646663 text colour and sets the other eight to white, so exactly one button marks the slot
     * whose games are listed.
     */
    Button dateButton0, dateButton1, dateButton2, dateButton3,dateButton4,dateButton5, dateButton6,
            dateButton7, dateButton8;
    /**
     * Sport key from the arguments. Only "nfl", "mlb", "nba", "ncaaf", "nhl" and "ncaab" start a
     * load. Any other value leaves dateParams empty, so a later button press or refresh makes
     * dateParams.get throw IndexOutOfBoundsException.
     */
    String sport;
    /**
     * Year placed in football week paths. onCreateView replaces this initializer with the device's
     * current year before the week lists are built, so during 2021 a path reads
     * "/all/2021/regular/3/".
     */
    String season = "2020";
    /**
     * The same list object is given to GameListAdapter. The load callbacks add to it and then
     * notify the adapter, so replacing the reference instead of mutating it would leave the
     * adapter showing the old list.
     */
    public List<GameItem> games = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of the fragment. Each parsed game overwrites it
     * and it keeps the last game's tag; each GameItem is built with the value current for its own
     * game.
     */
    public static String gameTag = " ";
    public RecyclerView recyclerView;
    public GameListAdapter adapter;

    /**
     * Fragments keep a public no-argument constructor because the framework recreates them
     * reflectively. Inputs arrive through the arguments Bundle, which is read in onCreateView.
     */
    public ScoreboardFragment() {
    }

    /**
     * Steps a calendar forward one week at a time while it is still before endDate, so the start
     * is included and the end is excluded. Equal or reversed bounds give an empty list. With the
     * bounds onCreateView passes, five weeks back and five ahead, the list holds ten dates from -5
     * to +4 weeks.
     */
    public static List<Date> weeklyDatesBetween(Date startDate, Date endDate) {
        List<Date> dates = new ArrayList<Date>();
        Calendar start = new GregorianCalendar();
        start.setTime(startDate);

        Calendar end = new GregorianCalendar();
        end.setTime(endDate);
        while (start.before(end)) {
            Date result = start.getTime();
            dates.add(result);
            start.add(Calendar.WEEK_OF_YEAR, 1);
        }

        return dates;
    }
    /**
     * Scrolls the date row so its fifth child sits in the middle of the horizontal scroller. The
     * lookup runs in a runnable posted with a 10 ms delay, so positions and widths are read after
     * this method has returned rather than during the call that triggered it.
     */
    private void centerDateScroller(View view)
    {
        final HorizontalScrollView scroller=view.findViewById(R.id.score_buttonLayout);
        final LinearLayout dateRow=view.findViewById(R.id.datescroller);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Child index 4 is the default date slot, the middle of nine buttons. The row
                // needs at least five children, or item is null and the next line throws.
                final View item = dateRow.getChildAt(4);
                int viewLeft = item.getLeft();
                int scrollerWidth = scroller.getWidth();
                int itemWidth = item.getWidth();

                // Subtracting half the free width centres the item. Example: item left 800,
                // scroller width 1080 and item width 200 give 800 - (880 / 2) = 360. The scroller
                // then shows 360 to 1440, and the item's 800 to 1000 sits at 440 to 640 within
                // that window, centred on 540.
                viewLeft -= (scrollerWidth - itemWidth) / 2;

                scroller.smoothScrollTo(viewLeft, 0);
            }
        }, 10);
    }

    /**
     * Same stepping as weeklyDatesBetween but by one day. onCreateView passes bounds 4 days back
     * and 5 days ahead, which yields nine dates (-4, -3, -2, -1, 0, +1, +2, +3, +4 days), with
     * today at index 4 to match the default button.
     */
    public static List<Date> dailyDatesBetween(Date startDate, Date endDate) {
        List<Date> dates = new ArrayList<Date>();
        Calendar start = new GregorianCalendar();
        start.setTime(startDate);

        Calendar end = new GregorianCalendar();
        end.setTime(endDate);
        while (start.before(end)) {
            Date result = start.getTime();
            dates.add(result);
            start.add(Calendar.DATE, 1);
        }

        return dates;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Centring waits for onViewCreated because it looks up the scroller and the date row
        // inside the view that onCreateView returned.
        centerDateScroller(view);

    }


    /**
     * Loads one day's basketball scoreboard for a yyyyMMdd date and appends each game as a
     * GameItem. The request is asynchronous, and its callbacks later use games, adapter and
     * swipeRefreshLayout, so all three must be set before the call, as onCreateView ensures.
     */
    public void loadNbaScores(String date) {
        // The response, socket and connect limits are all 20000 ms. Every loader sets the same
        // three values before sending, so they hold whichever sport ran last.
        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);

        // With date "20200315" the path ends in /nba/scoreboard/20200315/. The trailing slash is
        // fixed text here, whereas the football loaders rely on the slashes inside their params.
        String myUrl = "https://www.cbssports.com/nba/scoreboard/" + date + "/";

        Log.d("myUrl", myUrl);

        // Sent as a POST with no parameters. The football, hockey and baseball loaders also use
        // post; loadNcaabScores uses get.
        httpClient.post(myUrl, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                // Requests started without a Context are not tracked by the client, so this
                // cancels none of the loads: an earlier one still pending can append its games
                // after the list has been cleared for a new date.
                httpClient.cancelAllRequests(true);
            }

            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (ScoreboardFragment.this.getActivity() == null) return;
                // The toast appears only on the third retry; earlier retries stay silent.
                // getActivity is checked first because a toast needs a Context and the fragment
                // may have been detached while the request was pending.
                if (retryNo==3){
                    Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                Log.d("myUrl2", String.valueOf(statusCode));
                // The spinner is turned off before the activity check, so it stops even when the
                // fragment is detached and no toast can be shown.
                swipeRefreshLayout.setRefreshing(false);
                if (ScoreboardFragment.this.getActivity() == null) return;
                Toast toast = Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG);
                toast.show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                // Handles a successful response by scraping every game block. It appends to games
                // without clearing, so the caller must clear first. From here on the code assumes
                // the page layout the selectors expect, and an absent element throws rather than
                // skipping that game.
                String html = "";
                try {
                    // The page is decoded as UTF-8. If the charset were rejected, html would stay
                    // empty and the page would parse as an empty document.
                    html = new String(bytes, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Element document = Jsoup.parse(html);
                // getElementById returns null when no element has id page-content. The log call
                // and lookup that follow then throw NullPointerException, which ends the callback
                // before the adapter is notified.
                Element pageContent = document.getElementById("page-content");
                Log.d("ele", pageContent.toString());
                GameItem gameItem;
                // Each element with class live-update is one game, in page order. An empty result
                // takes the no-games branch below.
                ArrayList <Element> gameBlocks = pageContent.getElementsByClass("live-update");
                if(gameBlocks.size() > 0) {
                    // The image and link variables are overwritten for every game before they are
                    // used. Only title and title2 can keep an earlier game's value, as traced at
                    // the link lookup.
                    String title = "Home", imgURL = "img" , hrefURL = "", title2 = "Away", imgURL2 = "img", hrefURL2 = "";
                    for (Element gameBlock : gameBlocks) {
                        ArrayList<Element> startTimes = gameBlock.select("div.game-status");
                        // A block with no div.game-status makes get(0) throw
                        // IndexOutOfBoundsException. The text found is shown as the game's time or
                        // status.
                        Element gameStatus = startTimes.get(0);
                        String startTime = gameStatus.text();
                            ArrayList<Element> broadcasters = gameBlock.select("div.broadcaster");
                            String livePlay;
                            // The broadcaster text "Watch Live" is replaced with a fixed network
                            // label. Any other text is shown as it is, and a block with no
                            // broadcaster div gets a single space.
                            if (broadcasters.size() > 0) {
                                Element broadcaster = broadcasters.get(0);
                                if(broadcaster.text().equals("Watch Live")) {
                                    livePlay = "CBS";
                                }
                                else livePlay = broadcaster.text();

                            }
                            else livePlay = " ";

                            // Row 1 of the in-progress table is read as home and row 2 as away.
                            // Only the first td.team cell of each row is examined.
                            ArrayList <Element> homeScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td.team");
                            ArrayList <Element> awayScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(2) > td.team");
                            String homeScored = "https://cdn.example/images//mlb_16r32/black_box.png", awayScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                            if(homeScore.size() > 0) {
                                Element homeTeamCell = homeScore.get(0);
                                // A plain substring test on the cell's serialized HTML, so the
                                // marker spans must appear exactly as written, including class
                                // names, quotes and nesting. A match gives the play-arrow image;
                                // no match or no cell gives a black-box image.
                                if (homeTeamCell.toString().contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                    Log.v("span", homeTeamCell.toString());
                                    homeScored = "https://assets.example/images/play-arrow.png";
                                } else
                                    homeScored = "https://assets.example/images/mlb_16r32/black_box.png";
                            }
                            else homeScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                            if(awayScore.size() > 0) {
                                Element awayTeamCell = awayScore.get(0);
                                if (awayTeamCell.toString().contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                    Log.v("span", awayTeamCell.toString());
                                    awayScored = "https://assets.example/images/play-arrow.png";
                                } else
                                    awayScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                            }
                            else awayScored = "https://cdn.example/images/mlb_16r32/black_box.png";

                            // There is no size check here, so a block with fewer than two img
                            // elements throws IndexOutOfBoundsException. The first image's src
                            // feeds the first logo and the first half of the tag.
                            ArrayList <Element> images = gameBlock.getElementsByTag("img");
                            imgURL = images.get(0).attr("src");
                            imgURL2 = images.get(1).attr("src");
                            ArrayList <Element> links = gameBlock.getElementsByTag("a");
                            // Link 3 becomes title and link 1 becomes title2. With three or fewer
                            // links both keep their previous values, so the first such game shows
                            // "Home" and "Away" and a later one repeats the game before it.
                            if(links.size() > 3) {
                                title = links.get(3).text();
                                title2 = links.get(1).text();
                            }
                            String odds = "-" , overUnder = "-";
                            ArrayList<Element> oddsBlock = gameBlock.getElementsByClass("in-progress-odds");
                            // When an odds block has two elements, its first is the line and its
                            // second is the over/under.
                            if(oddsBlock.size() > 1) {
                                overUnder = oddsBlock.get(1).text();
                                odds = oddsBlock.get(0).text();

                            }
                            else if(gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td").size() > 0) {
                                Elements firstRowCells = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td");
                                Elements secondRowCells = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(2) > td");
                                // last() takes the final td of each row. If row 2 had no cells,
                                // totalCell would be null and the comparison below would throw.
                                Element lineCell = firstRowCells.last();
                                Element totalCell = secondRowCells.last();
                                // In the table fallback, if the last cell of either row matches a
                                // team name, the cells hold names rather than a line, so odds stay
                                // "-".
                                if(totalCell.text().equalsIgnoreCase(title) || lineCell.text().equalsIgnoreCase(title2)) odds = "-";
                                else {
                                    odds = lineCell.text();
                                    overUnder = totalCell.text();
                                }
                            }
                            // Keeps the file name after the last slash minus its last four
                            // characters, which drops an extension such as ".png". Example: a src
                            // ending "/logos/ABC.png" gives "ABC" and hrefURL
                            // ".../nba_32/ABC.png". If fewer than four characters follow the last
                            // slash, the end index falls before the start and substring throws.
                            String hrefURLcut = imgURL.substring(imgURL.lastIndexOf("/") + 1, imgURL.length() - 4);

                            hrefURL = "https://cdn.example/images/nba_32/" + hrefURLcut + ".png";
                            Log.i("href:", hrefURLcut);
                            String hrefURLcut2 = imgURL2.substring(imgURL2.lastIndexOf("/") + 1, imgURL2.length() - 4);

                            hrefURL2 = "https://cdn.example/images/nba_32/" + hrefURLcut2 + ".png";

                            Log.i("title:", title);
                            Log.i("img:", hrefURL);
                            // Joins the two logo codes, so ABC and XYZ give "#ABCvsXYZ". Unlike
                            // the college loaders, this one does not pass the codes through
                            // mapTeamAbbreviation.
                            gameTag = "#" + hrefURLcut + "vs" + hrefURLcut2;
                            String win = "";
                            // The result text comes from the first ul element if the block has
                            // one, otherwise from the first other-info element, and otherwise
                            // stays an empty string.
                            ArrayList <Element> otherInfos = gameBlock.getElementsByClass("other-info");
                            ArrayList <Element> lists = gameBlock.getElementsByTag("ul");
                            if(lists.size() > 0){
                                win = lists.get(0).text();
                            }
                            else if (otherInfos.size() > 0){
                                win = otherInfos.get(0).text();
                            }
                            // title2 is passed before title here, while every other loader passes
                            // title first. The GameItem constructor's parameter order decides
                            // which name is shown in which position.
                            gameItem = new GameItem(livePlay, homeScored, awayScored, hrefURL, hrefURL2, title2, title, startTime, odds, overUnder, win, gameTag);
                            games.add(gameItem);
                        }



                }
                else {

                    // A page with no game blocks still adds one placeholder row reading "No games
                    // scheduled" with a schedule image, so the list never ends up empty after a
                    // success. Its remaining text fields are empty strings.
                    gameItem = new GameItem(" ", "https://cdn.example/images//mlb_16r32/black_box.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "https://cdn.example/images/mlb_16r32/schedule.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "No games scheduled", "", "",
                            "", "", "", "");
                    games.add(gameItem);
                }

                // notifyDataSetChanged refreshes every row because the games were appended in
                // bulk. The spinner is stopped after the list has been refreshed.
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Loads one day of college basketball in the same way as loadNbaScores, with these
     * differences: a GET request, team names taken from class team, a guard for blocks without two
     * logos, and hashtags mapped through mapTeamAbbreviation.
     */
    public void loadNcaabScores(String date) {
        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);

        // Same date form and trailing slash as the NBA path, for example
        // /college-basketball/scoreboard/20200315/.
        String myUrl = "https://www.cbssports.com/college-basketball/scoreboard/" + date + "/";

        // The only loader that sends a GET. Its callbacks follow the same pattern as the others:
        // cancel in onStart, a toast on the third retry, and the spinner turned off on failure.
        httpClient.get(myUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (ScoreboardFragment.this.getActivity() == null) return;
                if (retryNo==3){
                    Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onStart() {
                httpClient.cancelAllRequests(true);
            }
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
                if (ScoreboardFragment.this.getActivity() == null) return;
                Toast toast = Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG);
                toast.show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String html = "";
                try {
                    html = new String(bytes, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Element document = Jsoup.parse(html);
                Element pageContent = document.getElementById("page-content");
                GameItem gameItem;
                Elements gameBlocks = pageContent.getElementsByClass("live-update");
                Log.v("page-content",  gameBlocks.toString());
                if(gameBlocks.size() > 0) {
                    // title and title2 are reassigned for every game below, so nothing carries
                    // over between blocks here. The image variables keep an earlier value only
                    // when a later block has fewer than two images, and that branch does not read
                    // them.
                    String title = "Home", imgURL = "img" , hrefURL = "", title2 = "Away", imgURL2 = "img", hrefURL2 = "";
                    for (Element gameBlock : gameBlocks) {
                        ArrayList<Element> startTimes = gameBlock.select("div.game-status");
                        Element gameStatus = startTimes.get(0);
                        String startTime = gameStatus.text();
                        ArrayList<Element> broadcasters = gameBlock.select("div.broadcaster");
                        String livePlay;
                        if(broadcasters.size() > 0) {
                            Element broadcaster = broadcasters.get(0);
                            if(broadcaster.text().equals("Watch Live")) {
                                livePlay = "CBS";
                            }
                            else livePlay = broadcaster.text();

                        }
                        else livePlay = " ";

                        ArrayList <Element> homeScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td.team");
                        ArrayList <Element> awayScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(2) > td.team");
                        // Defaults: home black box, away play arrow. A block with no home team
                        // cell keeps the black box. A block with no away team cell is set to black
                        // box in the else branch, so the play-arrow default never reaches
                        // GameItem.
                        String homeScored = "https://cdn.example/images/mlb_16r32/black_box.png", awayScored = "https://assets.example/images/play-arrow.png";
                        if(homeScore.size() > 0) {
                            Element homeTeamCell = homeScore.get(0);
                            if (homeTeamCell.toString().contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                Log.v("span", homeTeamCell.toString());
                                homeScored = "https://assets.example/images/play-arrow.png";
                            } else
                                homeScored = "https://assets.example/images/mlb_16r32/black_box.png";
                        }

                        if(awayScore.size() > 0) {
                            Element awayTeamCell = awayScore.get(0);
                            if (awayTeamCell.toString().contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                Log.v("span", awayTeamCell.toString());
                                awayScored = "https://assets.example/images/play-arrow.png";
                            } else
                                awayScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                        }
                        else awayScored = "https://cdn.example/images/mlb_16r32/black_box.png";


                        ArrayList <Element> teams = gameBlock.getElementsByClass("team");
                        // Team elements 1 and 3 hold the names. With fewer than four elements, both
                        // titles become a single space.
                        if(teams.size() > 3) {
                            title = teams.get(1).text();
                            title2 = teams.get(3).text();

                        }
                        else { title = " "; title2 = " "; }
                        ArrayList <Element> oddsBlock = gameBlock.getElementsByClass("in-progress-odds");
                        String odds = "-" , overUnder = "-";
                        if(oddsBlock.size() > 1) {
                            overUnder = oddsBlock.get(1).text();
                            odds = oddsBlock.get(0).text();
                        }
                        else if(gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td").size() > 0) {
                            Elements firstRowCells = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td");
                            Elements secondRowCells = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(2) > td");
                            Element lineCell = firstRowCells.last();
                            Element totalCell = secondRowCells.last();
                            // This fallback compares totalCell with title2 and lineCell with
                            // title, the reverse of the NBA loader's pairing. A match on either
                            // keeps odds at "-", and overUnder stays "-" too.
                            if(totalCell.text().equalsIgnoreCase(title2) || lineCell.text().equalsIgnoreCase(title)) odds = "-";
                            else {
                                odds = lineCell.text();
                                overUnder = totalCell.text();
                            }
                        }
                        ArrayList <Element> images = gameBlock.getElementsByTag("img");
                        // Logos and a mapped tag need two img elements. A block with fewer gets
                        // black-box logos and the tag "#NCAAB" instead of throwing.
                        if(images.size() > 1) {
                            imgURL = images.get(0).attr("src");
                            imgURL2 = images.get(1).attr("src");

                            String hrefURLcut = imgURL.substring(imgURL.lastIndexOf("/") + 1, imgURL.length() - 4);

                            // The logo code is cut from the src as in the NBA loader and placed
                            // under the ncaab_16 folder, so "ABC.png" gives
                            // ".../ncaab_16/ABC.png".
                            hrefURL = "https://cdn.example/images/ncaab_16/" + hrefURLcut + ".png";
                            Log.i("href:", hrefURLcut);
                            String hrefURLcut2 = imgURL2.substring(imgURL2.lastIndexOf("/") + 1, imgURL2.length() - 4);

                            hrefURL2 = "https://cdn.example/images/ncaab_16/" + hrefURLcut2 + ".png";

                            Log.i("title:", title2);
                            Log.i("img:", hrefURLcut);
                            // Both codes are mapped before joining: "OHIOST" and "MICHST" give
                            // "#OSUvsMSU". Codes with no case in the switch pass through
                            // unchanged.
                            gameTag = "#" + mapTeamAbbreviation(hrefURLcut) + "vs" + mapTeamAbbreviation(hrefURLcut2);
                        }
                        else {
                            // Fallback for blocks with fewer than two images. The tag names the
                            // sport instead of the teams.
                            gameTag = "#NCAAB";
                            hrefURL = "https://cdn.example/images/mlb_16r32/black_box.png";
                            hrefURL2 = "https://cdn.example/images/mlb_16r32/black_box.png";
                        }
                        String win = "";
                        ArrayList <Element> otherInfos = gameBlock.getElementsByClass("other-info");
                        ArrayList <Element> lists = gameBlock.getElementsByTag("ul");
                        if(lists.size() > 0){
                            win = lists.get(0).text();
                        }
                        else if (otherInfos.size() > 0){
                            win = otherInfos.get(0).text();
                        }
                        // title goes first here, matching the football, hockey and baseball
                        // loaders.
                        gameItem = new GameItem(livePlay, homeScored, awayScored, hrefURL, hrefURL2, title, title2, startTime, odds, overUnder, win, gameTag);
                        games.add(gameItem);
                    }
                }
                else {
                    gameItem = new GameItem(" ", "https://cdn.example/images//mlb_16r32/black_box.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "https://cdn.example/images/mlb_16r32/schedule.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "No games scheduled", "", "",
                            "", "", "", "");
                    games.add(gameItem);
                }

                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Loads a college-football scoreboard page. date is either "/" for the site's default page or
     * a week path such as "/all/2020/regular/6/" built by populateNcaafWeeks.
     */
    public void loadNcaafScores(String date) {
        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);

        // No slash is added between "scoreboard" and date, so the params' own leading slash
        // completes the path: "/" gives .../scoreboard/ and a week path gives
        // .../scoreboard/all/2020/regular/6/.
        String myUrl = "https://www.cbssports.com/college-football/scoreboard" + date;

        httpClient.post(myUrl, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                httpClient.cancelAllRequests(true);
            }
            // A failure stops the spinner and shows the timeout toast.
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
                if (ScoreboardFragment.this.getActivity() == null) return;
                Toast toast = Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG);
                toast.show();
            }
            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (ScoreboardFragment.this.getActivity() == null) return;
                if (retryNo==3){
                    Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String html = "";
                try {
                    html = new String(bytes, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Element document = Jsoup.parse(html);
                Element pageContent = document.getElementById("page-content");
                ArrayList <Element> gameBlocks = pageContent.getElementsByClass("live-update");
                GameItem gameItem;
                if(gameBlocks.size() > 0) {
                    String title = "Home", imgURL = "img" , hrefURL = "", title2 = "Away", imgURL2 = "img", hrefURL2 = "";
                    for (Element gameBlock : gameBlocks) {
                        ArrayList<Element> startTimes = gameBlock.select("div.game-status");
                        Element gameStatus = startTimes.get(0);
                        // odds and overUnder start at "-" and stay there when the block has
                        // neither the in-progress-odds pair nor two total-score elements.
                        String startTime = gameStatus.text(),  overUnder = "-", odds = "-";
                        ArrayList<Element> broadcasters = gameBlock.select("div.broadcaster");
                        String livePlay;
                        if(broadcasters.size() > 0) {
                            Element broadcaster = broadcasters.get(0);
                            if(broadcaster.text().equals("Watch Live")) livePlay = "CBS";
                            else livePlay = broadcaster.text();

                        }
                        else livePlay = " ";

                        ArrayList <Element> homeScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td.team");
                        ArrayList <Element> awayScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(2) > td.team");
                        String homeScored = "https://cdn.example/images/mlb_16r32/black_box.png", awayScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                        if(homeScore.size() > 0) {
                            Element homeTeamCell = homeScore.get(0);
                            String check = homeTeamCell.toString();
                            // Two marker spans are recognised here: caret-right gives the play
                            // arrow and round-unchecked gives the filled circle. Anything else
                            // gives the black box. The away cell below follows the same rule.
                            if (check.contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                Log.v("span", homeTeamCell.toString());
                                homeScored = "https://assets.example/images/play-arrow.png";
                            }
                            else if (check.contains("<span class=\"marker\"><span class=\"icon-moon-round-unchecked\"></span></span>")) {
                                Log.v("span", homeTeamCell.toString());
                                homeScored = "https://assets.example/images/filled-circle.png";
                            } else
                                homeScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                        }
                        else homeScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                        // If the block has no away team cell, awayScored keeps its black-box
                        // default.
                        if(awayScore.size() > 0) {
                            Element awayTeamCell = awayScore.get(0);
                            String check = awayTeamCell.toString();
                            if (check.contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                Log.v("span", awayTeamCell.toString());
                                awayScored = "https://assets.example/images/play-arrow.png";
                            }else if (check.contains("<span class=\"marker\"><span class=\"icon-moon-round-unchecked\"></span></span>"))
                                awayScored = "https://assets.example/images/filled-circle.png";
                            else awayScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                        }

                        // Names come from team elements 1 and 3. With fewer than four, both become
                        // a single space, which also makes each logo URL below end in "/%20.png".
                        ArrayList <Element> teams = gameBlock.getElementsByClass("team");
                        if(teams.size() > 3) {
                            title = teams.get(1).text();
                            title2 = teams.get(3).text();}
                        else { title = " "; title2 = " "; }
                        ArrayList <Element> oddsBlock = gameBlock.getElementsByClass("in-progress-odds");
                        if(oddsBlock.size() > 1) {
                            overUnder = oddsBlock.get(1).text();
                            odds = oddsBlock.get(0).text();
                        }else if(gameBlock.getElementsByClass("total-score").size() > 1) {
                            ArrayList<Element> totalScores = gameBlock.getElementsByClass("total-score");
                            odds = totalScores.get(0).text();
                            overUnder = totalScores.get(1).text();
                        }


                        // Logos are looked up by team name with spaces encoded as %20. They are
                        // built before the rank prefix is added, so "(5) " never enters the URL.
                        // Example: title "North Team" gives ".../ncaab_16/North%20Team.png".
                        hrefURL = "https://cdn.example/images/ncaab_16/" + title.replace(" ","%20") + ".png";
                        hrefURL2 = "https://cdn.example/images/ncaab_16/" + title2.replace(" ", "%20") + ".png";

                        // first() returns null when the block has no td.team, and get(1) throws
                        // with fewer than two, so these lines need both team cells. A rank span
                        // with text "5" turns "North Team" into "(5) North Team".
                        ArrayList<Element>firstTeamRanks = gameBlock.select("td.team").first().select("span.rank");
                        if(firstTeamRanks.size() > 0) {
                            title = "(" + firstTeamRanks.get(0).text() + ") " + title;
                        }
                        ArrayList<Element>secondTeamRanks = gameBlock.select("td.team").get(1).select("span.rank");
                        if(secondTeamRanks.size() > 0) {
                            title2 = "(" + secondTeamRanks.get(0).text() + ") " + title2;
                        }
                        Log.i("href2:", hrefURL);
                        Log.i("title:",title2);
                        ArrayList <Element> images = gameBlock.getElementsByTag("img");
                        // In this loader the images feed only the hashtag. With fewer than two
                        // images the tag falls back to "#NCAAF", and the logos built from names
                        // are kept.
                        if(images.size() > 1) {
                            imgURL = images.get(0).attr("src");
                            imgURL2 = images.get(1).attr("src");

                            String hrefURLcut = imgURL.substring(imgURL.lastIndexOf("/") + 1, imgURL.length() - 4);


                            Log.i("href:", hrefURLcut);
                            String hrefURLcut2 = imgURL2.substring(imgURL2.lastIndexOf("/") + 1, imgURL2.length() - 4);

                            gameTag = "#" + mapTeamAbbreviation(hrefURLcut) + "vs" + mapTeamAbbreviation(hrefURLcut2);
                            Log.i("gameTag", gameTag);
                        }
                        else gameTag = "#NCAAF";
                        // win starts as null rather than as an empty string. A game with no ul and
                        // no other-info element therefore passes null to GameItem, unlike the
                        // other loaders.
                        String win = null;
                        ArrayList <Element> otherInfos = gameBlock.getElementsByClass("other-info");
                        ArrayList <Element> lists = gameBlock.getElementsByTag("ul");
                        if(lists.size() > 0){
                            win = lists.get(0).text();
                        }
                        else if (otherInfos.size() > 0){
                            win = otherInfos.get(0).text();
                        }
                         gameItem = new GameItem(livePlay, homeScored, awayScored, hrefURL, hrefURL2, title, title2, startTime, odds, overUnder, win, gameTag);
                        games.add(gameItem);
                    }
                }
                else {
                    gameItem = new GameItem(" ", "https://cdn.example/images//mlb_16r32/black_box.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "https://cdn.example/images/mlb_16r32/schedule.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "No games scheduled", "", "",
                            "", "", "", "");
                    games.add(gameItem);
                }

                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Loads an NFL scoreboard page. The first load passes "/", which gives the default page; the
     * week buttons pass paths from populateNflWeeks, such as "/all/2020/regular/6/".
     */
    public void loadNflScores(String date){
        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);

        // As in the college-football loader, date supplies the slash after "scoreboard".
        String myUrl = "https://www.cbssports.com/nfl/scoreboard" + date;

        Log.d("myUrl", myUrl);

        httpClient.post(myUrl, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                httpClient.cancelAllRequests(true);
            }
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
                if (ScoreboardFragment.this.getActivity() == null) return;
                Toast toast = Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG);
                toast.show();
            }
            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (ScoreboardFragment.this.getActivity() == null) return;
                if (retryNo==3){
                    Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {

                String html = "";
                try {
                    html = new String(bytes, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Element document = Jsoup.parse(html);
                Element pageContent = document.getElementById("page-content");
                ArrayList <Element> gameBlocks = pageContent.getElementsByClass("live-update");
                GameItem gameItem;
                if(gameBlocks.size() > 0) {
                    // These defaults carry over between games in the loop. A game with fewer than
                    // four team elements keeps the previous game's titles.
                    String title = "NFC", imgURL = "img", hrefURL = "", title2 = "AFC", imgURL2 = "img", hrefURL2 = "";
                    // Blocks are parsed in page order and each one adds exactly one GameItem.
                    for (Element gameBlock : gameBlocks) {

                        ArrayList<Element> startTimes = gameBlock.select("div.game-status");
                        Element gameStatus = startTimes.get(0);
                        String startTime = gameStatus.text();
                        ArrayList<Element> broadcasters = gameBlock.select("div.broadcaster");
                        String livePlay;
                        if (broadcasters.size() > 0) {
                            Element broadcaster = broadcasters.get(0);
                            if(broadcaster.text().equals("Watch Live")) livePlay = "CBS";
                            else livePlay = broadcaster.text();

                        }
                        else livePlay = " ";

                        ArrayList <Element> homeScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td.team");
                        ArrayList <Element> awayScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(2) > td.team");
                        // The filled-circle defaults are always overwritten: each cell check and
                        // each else branch assigns an image, so a block with no team cell gets the
                        // black box.
                        String homeScored = "https://assets.example/images/filled-circle.png", awayScored = "https://assets.example/images/filled-circle.png";
                        if(homeScore.size() > 0) {
                            Element homeTeamCell = homeScore.get(0);
                            String check = homeTeamCell.toString();
                            if (check.contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                Log.v("span", homeTeamCell.toString());
                                homeScored = "https://assets.example/images/play-arrow.png";
                            }
                            else if (check.contains("<span class=\"marker\"><span class=\"icon-moon-round-unchecked\"></span></span>")) {
                                Log.v("span", homeTeamCell.toString());
                                homeScored = "https://assets.example/images/filled-circle.png";
                            } else
                                homeScored = "https://assets.example/images/mlb_16r32/black_box.png";
                        }
                        else homeScored = "https://assets.example/images/mlb_16r32/black_box.png";
                        if(awayScore.size() > 0) {
                            Element awayTeamCell = awayScore.get(0);
                            String check = awayTeamCell.toString();
                            if (check.contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                Log.v("span", awayTeamCell.toString());
                                awayScored = "https://assets.example/images/play-arrow.png";
                            }
                            else if (check.contains("<span class=\"marker\"><span class=\"icon-moon-round-unchecked\"></span></span>"))
                                awayScored = "https://assets.example/images/filled-circle.png";
                            else awayScored = "https://assets.example/images/mlb_16r32/black_box.png";
                        }
                        else awayScored = "https://assets.example/images/mlb_16r32/black_box.png";

                        // There is no size check here, so fewer than two img elements throws
                        // IndexOutOfBoundsException.
                        ArrayList <Element> images = gameBlock.getElementsByTag("img");
                            imgURL = images.get(0).attr("src");
                            imgURL2 = images.get(1).attr("src");
                        // Class team elements 1 and 3 are read as the two names.
                        ArrayList<Element> teams = gameBlock.getElementsByClass("team");
                        if(teams.size() > 3) {
                             title = teams.get(1).text();
                            title2 = teams.get(3).text();
                        }
                        ArrayList<Element> oddsBlock = gameBlock.getElementsByClass("in-progress-odds");
                        String odds = "-", overUnder = "-";
                        if (oddsBlock.size() > 1) {
                            overUnder = oddsBlock.get(1).text();
                            odds = oddsBlock.get(0).text();
                            Log.i("size", String.valueOf(gameBlock.getElementsByTag("td").size()));
                        } else if (gameBlock.getElementsByClass("total-score").size() > 1) {
                            ArrayList<Element> totalScores = gameBlock.getElementsByClass("total-score");
                            Element lineCell = totalScores.get(0);
                            Element totalCell = totalScores.get(1);
                            if(totalCell.text().equalsIgnoreCase(title2) || lineCell.text().equalsIgnoreCase(title)) odds = "-";
                            else {
                                odds = lineCell.text();
                                overUnder = totalCell.text();
                            }
                        }
                        else {odds = "-"; overUnder = "-";}
                        String hrefURLcut = imgURL.substring(imgURL.lastIndexOf("/") + 1, imgURL.length() - 4);

                        // The logo code is cut from the src as in the NBA loader and placed under
                        // nfl_32, so "ABC.png" gives ".../nfl_32/ABC.png".
                        hrefURL =  "https://cdn.example/images/nfl_32/" + hrefURLcut + ".png";

                        Log.i("href:", hrefURLcut);
                        String hrefURLcut2 = imgURL2.substring(imgURL2.lastIndexOf("/") + 1, imgURL2.length() - 4);

                        hrefURL2 = "https://cdn.example/images/nfl_32/" + hrefURLcut2 + ".png";



                        Log.i("img:", hrefURL);
                        // The tag joins the raw logo codes; unlike the college loaders, they are
                        // not mapped.
                        gameTag = "#" + hrefURLcut + "vs" + hrefURLcut2;

                        String win = "";
                        ArrayList <Element> otherInfos = gameBlock.getElementsByClass("other-info");
                        ArrayList <Element> lists = gameBlock.getElementsByTag("ul");
                        if(lists.size() > 0){
                            win = lists.get(0).text();
                        }
                        else if (otherInfos.size() > 0){
                            win = otherInfos.get(0).text();
                        }
                        gameItem = new GameItem(livePlay, homeScored, awayScored, hrefURL, hrefURL2, title, title2, startTime, odds, overUnder, win, gameTag);
                        games.add(gameItem);
                    }
                }
                else {

                    gameItem = new GameItem(" ", "https://cdn.example/images//mlb_16r32/black_box.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "https://cdn.example/images/mlb_16r32/schedule.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "No games scheduled", "", "",
                            "", "", "", "");
                    games.add(gameItem);
                }

                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Loads one day of NHL scores for a yyyyMMdd date. It adds power-play detection to the marker
     * logic and reads names from team links.
     */
    public void loadNhlScores(String date) {
        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);

        // Same date form and trailing slash as the other daily sports, for example
        // /nhl/scoreboard/20200315/.
        String myUrl = "https://www.cbssports.com/nhl/scoreboard/" + date +"/";

        httpClient.post(myUrl, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                httpClient.cancelAllRequests(true);
            }
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
                if (ScoreboardFragment.this.getActivity() == null) return;
                Toast toast = Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG);
                toast.show();
            }
            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (ScoreboardFragment.this.getActivity() == null) return;
                if (retryNo==3){
                    Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {

                String html = "";
                try {
                    html = new String(bytes, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Element document = Jsoup.parse(html);
                Element pageContent = document.getElementById("page-content");
                ArrayList <Element> gameBlocks = pageContent.getElementsByClass("live-update");
                GameItem gameItem;
                if(gameBlocks.size() > 0) {
                    // Declared outside the loop but reassigned for every game before use, so no
                    // value carries from one game to the next.
                    String hrefURLcut2 = "";
                    for (Element gameBlock : gameBlocks) {
                        ArrayList<Element> startTimes = gameBlock.select("div.game-status");
                        Element gameStatus = startTimes.get(0);
                        String startTime = gameStatus.text();
                        ArrayList<Element> broadcasters = gameBlock.select("div.broadcaster");
                        String livePlay;
                        if (broadcasters.size() > 0) {
                            Element broadcaster = broadcasters.get(0);
                            if(broadcaster.text().equals("Watch Live")) livePlay = "CBS";
                            else livePlay = broadcaster.text();

                        }
                        else livePlay = " ";


                        ArrayList <Element> homeScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td.team");
                        ArrayList <Element> awayScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(2) > td.team");
                        // Home defaults to the filled circle and away to the black box. The
                        // branches below overwrite both, except that away keeps its black-box
                        // default when the block has no away team cell.
                        String homeScored = "https://assets.example/images/filled-circle.png", awayScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                        if(homeScore.size() > 0) {
                            Element homeTeamCell = homeScore.get(0);
                            String check = homeTeamCell.toString();
                            if (check.contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                Log.v("span", homeTeamCell.toString());
                                homeScored = "https://assets.example/images/play-arrow.png";
                            }
                            else homeScored = "https://assets.example/images/mlb_16r32/black_box.png";
                        }
                        else homeScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                        if(awayScore.size() > 0) {
                            Element awayTeamCell = awayScore.get(0);
                            String check = awayTeamCell.toString();
                            if (check.contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                Log.v("span", awayTeamCell.toString());
                                awayScored = "https://assets.example/images/play-arrow.png";
                            }
                            else awayScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                        }
                        // A power-play span, when it is the first span inside the team cell,
                        // replaces that side's marker image and overrides any play arrow set
                        // above. Only the first span is examined, so a power-play span after
                        // another span goes unseen.
                        ArrayList <Element> homeSpans = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td.team > span");
                        ArrayList <Element> awaySpans = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(2) > td.team > span");
                        if(homeSpans.size() > 0) {
                            Element homeSpan = homeSpans.get(0);
                            String check = homeSpan.toString();
                            if (check.contains("<span class=\"power-play\"></span>")) {
                                Log.v("span", homeSpan.toString());
                                homeScored = "https://assets.example/images/paypal-logo.png";
                            }
                        }
                        if(awaySpans.size() > 0) {
                            Element awaySpan = awaySpans.get(0);
                            String check = awaySpan.toString();
                            if (check.contains("<span class=\"power-play\"></span>")) {
                                Log.v("span", awaySpan.toString());
                                awayScored = "https://assets.example/images/paypal-logo.png";
                            }
                        }
                        ArrayList <Element> images = gameBlock.getElementsByTag("img");
                            String imgURL = images.get(0).attr("src");
                            String imgURL2 = images.get(1).attr("src");
                            // Names come from the first two a.team links. A block with fewer than
                            // two throws IndexOutOfBoundsException, and so does one with fewer
                            // than two img elements just above.
                            ArrayList<Element> teams = gameBlock.select("a.team");
                            String title = teams.get(0).text();
                            String title2 = teams.get(1).text();
                            ArrayList<Element> oddsBlock = gameBlock.getElementsByClass("in-progress-odds");
                            String odds = "-", overUnder = "-";
                            if (oddsBlock.size() > 1) {
                                overUnder = oddsBlock.get(1).text();
                                odds = oddsBlock.get(0).text();
                            } else if (gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td").size() > 0) {
                                Elements firstRowCells = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td");
                                Elements secondRowCells = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(2) > td");
                                Element lineCell = firstRowCells.last();
                                Element totalCell = secondRowCells.last();
                                // Same pairing as the other table fallbacks: total against title2
                                // and line against title, ignoring case.
                                if(totalCell.text().equalsIgnoreCase(title2) || lineCell.text().equalsIgnoreCase(title)) odds = "-";
                                else {
                                    odds = lineCell.text();
                                    overUnder = totalCell.text();
                                }
                            }


                            String hrefURLcut = imgURL.substring(imgURL.lastIndexOf("/") + 1, imgURL.length() - 4);

                            // This logo path has no sport folder, so code "ABC" gives
                            // ".../images/ABC.png".
                            String hrefURL = "https://cdn.example/images/" + hrefURLcut + ".png";

                            Log.i("href:", hrefURLcut);
                             hrefURLcut2 = imgURL2.substring(imgURL2.lastIndexOf("/") + 1, imgURL2.length() - 4);

                            String hrefURL2 = "https://cdn.example/images/" + hrefURLcut2 + ".png";


                            Log.i("title:", title2);
                            Log.i("img:", hrefURL);
                            gameTag = "#" + hrefURLcut + "vs" + hrefURLcut2;
                            String win = "";
                            ArrayList <Element> otherInfos = gameBlock.getElementsByClass("other-info");
                            ArrayList <Element> lists = gameBlock.getElementsByTag("ul");
                            if(lists.size() > 0){
                                win = lists.get(0).text();
                            }
                            else if (otherInfos.size() > 0){
                                win = otherInfos.get(0).text();
                            }
                            gameItem = new GameItem(livePlay, homeScored, awayScored, hrefURL, hrefURL2, title, title2, startTime, odds, overUnder, win, gameTag);
                            games.add(gameItem);
                    }
                }
                else {

                    gameItem = new GameItem(" ", "https://cdn.example/images//mlb_16r32/black_box.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "https://cdn.example/images/mlb_16r32/schedule.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "No games scheduled", "", "",
                            "", "", "", "");
                    games.add(gameItem);
                }

                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }
        });


    }
    /**
     * Loads one day of MLB scores for a yyyyMMdd date. It differs from the other loaders in its
     * inning markers, in reading names from team elements 0 and 2, and in how it picks the result
     * text.
     */
    public void loadMlbScores(String date){
        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);

        String myUrl = "https://www.cbssports.com/mlb/scoreboard/" + date + "/";

        Log.d("myUrl", myUrl);

        httpClient.post(myUrl, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                httpClient.cancelAllRequests(true);
            }
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
                if (ScoreboardFragment.this.getActivity() == null) return;
                Toast toast = Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG);
                toast.show();
            }
            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (ScoreboardFragment.this.getActivity() == null) return;
                if (retryNo==3){
                    Toast.makeText(ScoreboardFragment.this.getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String html = "";
                try {
                    html = new String(bytes, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Element document = Jsoup.parse(html);
                Element pageContent = document.getElementById("page-content");
                ArrayList <Element> gameBlocks = pageContent.getElementsByClass("live-update");

                GameItem gameItem;
                if(gameBlocks.size() > 0) {

                    for (Element gameBlock : gameBlocks) {
                        // Reads the status element directly, so a block without div.game-status
                        // throws here.
                        Element gameStatus = gameBlock.select("div.game-status").get(0);
                        String startTime = gameStatus.text();
                        ArrayList<Element> broadcasters = gameBlock.select("div.broadcaster");
                        String livePlay;
                        if (broadcasters.size() > 0) {
                            Element broadcaster = broadcasters.get(0);
                            if(broadcaster.text().equals("Watch Live")) livePlay = "CBS";
                            else livePlay = broadcaster.text();

                        }
                        else livePlay = " ";

                        ArrayList <Element> homeScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(1) > td.team");
                        ArrayList <Element> awayScore = gameBlock.select("div > div.in-progress-table.section > table > tbody > tr:nth-child(2) > td.team");
                        // Both markers default to the black box and keep it when the team cell is
                        // absent.
                        String homeScored = "https://cdn.example/images//mlb_16r32/black_box.png", awayScored = "https://cdn.example/images//mlb_16r32/black_box.png";
                        if(homeScore.size() > 0) {
                            Element homeTeamCell = homeScore.get(0);
                            if (homeTeamCell.toString().contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                    Log.v("span", homeTeamCell.toString());
                                    homeScored = "https://assets.example/images/play-arrow.png";
                            } else
                                homeScored = "https://cdn.example/images//mlb_16r32/black_box.png";
                        }
                        if(awayScore.size() > 0) {
                            Element awayTeamCell = awayScore.get(0);
                            if (awayTeamCell.toString().contains("<span class=\"marker\"><span class=\"icon-moon-caret-right\"></span></span>")) {
                                Log.v("span", awayTeamCell.toString());
                                awayScored = "https://assets.example/images/play-arrow.png";
                            } else
                                awayScored = "https://cdn.example/images//mlb_16r32/black_box.png";
                        }

                        // Inning half markers: top of inning moves the away marker over, bottom shows a down arrow
                        ArrayList <Element> up = gameBlock.getElementsByClass("icon-moon-caret-up");
                        ArrayList <Element> down = gameBlock.getElementsByClass("icon-moon-caret-down");
                        // awayArrow, not awayScored, is what GameItem receives for the away
                        // marker. The caret-right result for away is shown only when this variable
                        // copies it.
                        String awayArrow = "https://cdn.example/images/mlb_16r32/black_box.png";
                        // Three cases. An up caret sets home to the up arrow and copies the away
                        // caret-right result into awayArrow. A down caret leaves home with its
                        // caret-right result and sets away to the down arrow. With neither, home
                        // becomes the black box and awayArrow stays black. When both carets
                        // appear, the up check wins.
                        if(up.size() > 0) {
                            startTime = gameStatus.text();
                            homeScored = "https://assets.example/images/play-arrow-up.png";
                            awayArrow = awayScored;
                        }
                        else if (down.size() > 0){
                            awayArrow = "https://assets.example/images/play-arrow-down.png";
                        }
                        else {
                            homeScored = "https://cdn.example/images/mlb_16r32/black_box.png";
                        }

                        ArrayList <Element> images = gameBlock.getElementsByTag("img");
                            String imgURL = images.get(0).attr("src");
                            String imgURL2 = images.get(1).attr("src");
                        // Names come from class team elements 0 and 2, so a block with fewer than
                        // three throws IndexOutOfBoundsException.
                        ArrayList <Element> teams = gameBlock.getElementsByClass("team");
                            String title = teams.get(0).text();
                            String title2 = teams.get(2).text();
                            ArrayList <Element> oddsBlock = gameBlock.getElementsByClass("in-progress-odds");
                            String odds = "-" , overUnder = "-";
                            if(oddsBlock.size() > 1) {
                                overUnder = oddsBlock.get(1).text();
                                odds = oddsBlock.get(0).text();
                            }
                            else if(gameBlock.getElementsByTag("td").size() > 5) {
                                ArrayList <Element> cells = gameBlock.getElementsByTag("td");
                                Element lineCell = cells.get(1);
                                Element totalCell = cells.get(5);
                                if(totalCell.text().equalsIgnoreCase(title) || lineCell.text().equalsIgnoreCase(title2)) odds = "-";
                                else {
                                    odds = lineCell.text();
                                    overUnder = totalCell.text();
                                }
                            }


                            String hrefURLcut = imgURL.substring(imgURL.lastIndexOf("/") + 1, imgURL.length() - 4);

                            // Logos go under the mlb_16r32 folder, so code "ABC" gives
                            // ".../mlb_16r32/ABC.png".
                            String hrefURL = "https://cdn.example/images/mlb_16r32/" + hrefURLcut + ".png";

                            String hrefURLcut2 = imgURL2.substring(imgURL2.lastIndexOf("/") + 1, imgURL2.length() - 4);

                            String hrefURL2 = "https://cdn.example/images/mlb_16r32/" + hrefURLcut2 + ".png";

                            Log.i("title:", hrefURL);
                            Log.i("img:", imgURL);
                            gameTag = "#" + hrefURLcut + "vs" + hrefURLcut2;
                            String win = "";
                            ArrayList <Element> otherInfos = gameBlock.getElementsByClass("other-info");
                            ArrayList <Element> lists = gameBlock.getElementsByTag("ul");
                            // Unlike the other loaders, a block with two or more other-info
                            // elements takes its text from the second one; a block with exactly
                            // one uses the first.
                            if(lists.size() > 0){
                                win = lists.get(0).text();
                            }
                            else if (otherInfos.size() > 1){
                                win = otherInfos.get(1).text();
                            }
                            else if (otherInfos.size() > 0){
                                win = otherInfos.get(0).text();
                            }
                          // awayArrow fills the away marker slot here, and awayScored itself is
                          // not passed.
                          gameItem = new GameItem(livePlay, homeScored, awayArrow, hrefURL, hrefURL2, title, title2, startTime, odds, overUnder, win, gameTag);
                            games.add(gameItem);

                    }
                }
                else {

                    gameItem = new GameItem(" ", "https://cdn.example/images//mlb_16r32/black_box.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "https://cdn.example/images/mlb_16r32/schedule.png", "https://cdn.example/images/mlb_16r32/black_box.png",
                            "No games scheduled", "", "",
                            "", "", "", "");
                    games.add(gameItem);
                }

                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }



    // Maps scoreboard logo codes to the abbreviations used in game hashtags
    public String mapTeamAbbreviation(String teamAbbreviation) {
        // Exact, case-sensitive match on the logo code. Codes with no case come back unchanged, so
        // "ABC" returns "ABC" while "OHIOST" returns "OSU". A null argument would make the String
        // switch throw NullPointerException, but both callers pass substring results.
        switch (teamAbbreviation) {
            case "ALBANY":
                teamAbbreviation = "ALBY";
                break;
            case "ARIZST":
                teamAbbreviation = "ASU";
                break;
            case "BAYLOR":
                teamAbbreviation = "BAY";
                break;
            case "BOISE":
                teamAbbreviation = "BSU";
                break;
            case "CINCY":
                teamAbbreviation = "CIN";
                break;
            case "LVILLE":
                teamAbbreviation = "LOU";
                break;
            case "NMEXST":
                teamAbbreviation = "NMSU";
                break;
            case "MIAMI":
                teamAbbreviation = "MIA";
                break;
            case "PORTST":
                teamAbbreviation = "PRST";
                break;
            case "VATECH":
                teamAbbreviation = "VT";
                break;
            case "HAWAII":
                teamAbbreviation = "HAW";
                break;
            case "COLOST":
                teamAbbreviation = "CSU";
                break;
            case "PURDUE":
                teamAbbreviation = "PUR";
                break;
            case "NEVADA":
                teamAbbreviation = "NEV";
                break;
            case "TEXAS":
                teamAbbreviation = "TEX";
                break;
            case "TXTECH":
                teamAbbreviation = "TTU";
                break;
            case "OREGST":
                teamAbbreviation = "ORST";
                break;
            case "STNFRD":
                teamAbbreviation = "STAN";
                break;
            case "KANSAS":
                teamAbbreviation = "KU";
                break;
            case "KSTATE":
                teamAbbreviation = "KSU";
                break;
            case "KENTST":
                teamAbbreviation = "KENT";
                break;
            case "OREG":
                teamAbbreviation = "ORE";
                break;
            case "OHIOST":
                teamAbbreviation = "OSU";
                break;
            case "EWASH":
                teamAbbreviation = "EWU";
                break;
            case "AF":
                teamAbbreviation = "AFA";
                break;
            case "STONYBRK":
                teamAbbreviation = "STON";
                break;
            case "MISSST":
                teamAbbreviation = "MSST";
                break;
            case "IDAHO":
                teamAbbreviation = "IDHO";
                break;
            case "FRESNO":
                teamAbbreviation = "FRES";
                break;
            case "SO":
                teamAbbreviation = "SOU";
                break;
            case "JMAD":
                teamAbbreviation = "JMU";
                break;
            case "CSTCAR":
                teamAbbreviation = "CCU";
                break;
            case "TXSTSM":
                teamAbbreviation = "TXST";
                break;
            case "ALCORN":
                teamAbbreviation = "ALCN";
                break;
            case "GATECH":
                teamAbbreviation = "GT";
                break;
            case "MA":
                teamAbbreviation = "UMASS";
                break;
            case "NILL":
                teamAbbreviation = "NIU";
                break;
            // Fall-through: "WASHS" has no statements of its own, so both it and "WASHST" return
            // "WSU".
            case "WASHS":
            case "WASHST":
                teamAbbreviation = "WSU";
                break;
            case "AUBURN":
                teamAbbreviation = "AUB";
                break;
            case "CMICH":
                teamAbbreviation = "CMU";
                break;
            case "APLST":
                teamAbbreviation = "APP";
                break;
            case "TNMART":
                teamAbbreviation = "UTM";
                break;
            case "MIZZOU":
                teamAbbreviation = "MIZ";
                break;
            case "EIL":
                teamAbbreviation = "EIU";
                break;
            case "MRSHL":
                teamAbbreviation = "MRSH";
                break;
            case "SFLA":
                teamAbbreviation = "USF";
                break;
            case "GAS":
                teamAbbreviation = "GASO";
                break;
            case "CHARLO":
                teamAbbreviation = "CHAR";
                break;
            case "FORD":
                teamAbbreviation = "FOR";
                break;
            case "DEST":
                teamAbbreviation = "DSU";
                break;
            case "LATECH":
                teamAbbreviation = "LT";
                break;
            case "SALA":
                teamAbbreviation = "USA";
                break;
            case "JACKST":
                teamAbbreviation = "JKST";
                break;
            case "MEMP":
                teamAbbreviation = "MEM";
                break;
            case "MERCER":
                teamAbbreviation = "MER";
                break;
            case "TULSA":
                teamAbbreviation = "TLSA";
                break;
            case "CAR":
                teamAbbreviation = "UCA";
                break;
            case "LALAF":
                teamAbbreviation = "ULL";
                break;
            case "SEMOST":
                teamAbbreviation = "SEMO";
                break;
            case "ARKST":
                teamAbbreviation = "ARST";
                break;
            case "NICHST":
                teamAbbreviation = "NICH";
                break;
            case "SD":
                teamAbbreviation = "SDAK";
                break;
            case "NWEST":
                teamAbbreviation = "NW";
                break;
            case "ALAM":
                teamAbbreviation = "AAMU";
                break;
            case "WISC":
                teamAbbreviation = "WIS";
                break;
            case "NMEX":
                teamAbbreviation = "UNM";
                break;
            case "BALLST":
                teamAbbreviation = "BALL";
                break;
            case "TWST":
                teamAbbreviation = "TOWS";
                break;
            case "WMICH":
                teamAbbreviation = "WMU";
                break;
            case "EMICH":
                teamAbbreviation = "EMU";
                break;
            case "WMMARY":
                teamAbbreviation = "WM";
                break;
            case "OKLA":
                teamAbbreviation = "OU";
                break;
            case "BGREEN":
                teamAbbreviation = "BG";
                break;
            case "SJST":
                teamAbbreviation = "SJSU";
                break;
            case "MICHST":
                teamAbbreviation = "MSU";
                break;
            case "SDGST":
                teamAbbreviation = "SDSU";
                break;
            case "HOLY":
                teamAbbreviation = "HC";
                break;
            case "MIAOH":
                teamAbbreviation = "MOH";
                break;
            case "OKLAST":
                teamAbbreviation = "OKST";
                break;
            case "TULANE":
                teamAbbreviation = "TULN";
                break;
            case "UTAHST":
                teamAbbreviation = "USU";
                break;
            case "SUT":
                teamAbbreviation = "SUU";
                break;
            case "NTEXAS":
                teamAbbreviation = "UNT";
                break;
            case "LAMON":
                teamAbbreviation = "ULM";
                break;
            case "IOWAST":
                teamAbbreviation = "ISU";
                break;
            case "LAMAR":
                teamAbbreviation = "LAM";
                break;
            case "COLO":
                teamAbbreviation = "COL";
                break;
            case "MRGNST":
                teamAbbreviation = "MORG";
                break;
            case "AKRON":
                teamAbbreviation = "AKR";
                break;
            case "SELOU":
                teamAbbreviation = "SELA";
                break;
            case "NOIOWA":
                teamAbbreviation = "UNI";
                break;
            // Fall-through again: "TNTECH" has no statements of its own, so it returns "PV", the
            // same as "PRARIE".
            case "TNTECH":
            case "PRARIE":
                teamAbbreviation = "PV";
                break;
            case "CUSE":
                teamAbbreviation = "SYR";
                break;
            // This result is a mixed-case word rather than an upper-case code, so a tag built from
            // it reads, for example, "#GonzagavsABC".
            case "GONZAG":
                teamAbbreviation = "Gonzaga";
                break;
            // Unknown codes leave the parameter as it was passed, and the return below hands it
            // back.
            default:
                break;
        }
        return teamAbbreviation;
    }

    /**
     * Runs before onCreate and onCreateView, so listener is set before the adapter receives it. A
     * host that does not implement OnListFragmentInteractionListener makes attaching throw
     * RuntimeException, with the host's toString in the message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            listener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * Runs after onAttach, so requireContext succeeds here. It reads the column count before
     * onCreateView uses it to choose between a list and a grid.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes this fragment take part in the host's options-menu callbacks.
        this.setHasOptionsMenu(true);
        getArguments();
        columnCount = requireContext().getResources().getInteger(R.integer.column_count);
    }
    /**
     * The size is captured before clearing so the adapter learns how many rows disappeared: with
     * 12 games it reports removal of positions 0 to 11. adapter must already exist, so this can
     * run only after onCreateView.
     */
    public void clearGames(){
        int listSize = games.size();
        games.clear();
        adapter.notifyItemRangeRemoved(0,listSize);
    }

    /**
     * Steps run in a fixed order: read the sport, inflate, compute the date windows, set the
     * season, find the views, attach the adapter, fill the dates and labels, start the first load,
     * then wire refresh and the nine buttons. The adapter must exist before any load, because
     * every success callback notifies it.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // getArguments must return a Bundle holding "extraScore". A null Bundle throws here, and a
        // missing key leaves sport null, which throws at the first sport.equals below.
        Bundle extra = getArguments();
        sport = extra.getString("extraScore");
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        // Stops the parent from saving and restoring this view hierarchy's state, so scroll
        // position and button state are not carried into a recreated view.
        view.setSaveFromParentEnabled(false);
        swipeRefreshLayout = view.findViewById(R.id.swipeContainer);

        // Daily window: endDate is 5 days ahead and, after going back 9 days, startDate is 4 days
        // back. dailyDatesBetween turns this into nine dates with today at index 4.
        final Calendar dailyCalendar = Calendar.getInstance();
        dailyCalendar.setTimeZone(TimeZone.getTimeZone("EST"));
        dailyCalendar.add(Calendar.DATE, 5);
        Date endDate = dailyCalendar.getTime();
        dailyCalendar.add(Calendar.DATE, -9);
        Date startDate = dailyCalendar.getTime();
        // Weekly window: 5 weeks ahead, then 10 back, gives 5 weeks back, so weeklyDatesBetween
        // yields ten dates from -5 to +4 weeks. Index 4 is one week back and index 5 is the
        // current week. Only indices 0 to 8 get buttons.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("EST"));
        calendar.add(Calendar.WEEK_OF_YEAR, 5);
        Date endWeek = calendar.getTime();
        calendar.add(Calendar.WEEK_OF_YEAR, -10);
        Date startWeek = calendar.getTime();

        // With a non-null root, inflate attaches the toast layout into relativeLayout3 when the
        // view contains it. The returned view is not kept.
        inflater.inflate(R.layout.custom_toast_scores, (ViewGroup) view.findViewById(R.id.relativeLayout3));

        Calendar cal = Calendar.getInstance();

        // season must be set before populateNflWeeks or populateNcaafWeeks runs below, since both
        // copy it into their week paths.
        season = String.valueOf(cal.get(Calendar.YEAR));
        Log.d("weekNum", "Current Year:" + season);

        e0 account = b0.j().k().c();
        if (account == null){
            new Toast(requireContext());
        }

        // Set the adapter

        Context context = view.getContext();
        recyclerView = (view.findViewById(R.id.list));
        // Tells RecyclerView that adapter changes do not change its own size, so item changes do
        // not force it to measure itself again.
        recyclerView.setHasFixedSize(true);

         dateButton0 = view.findViewById(R.id.date_0);
         dateButton1 = view.findViewById(R.id.date_1);
         dateButton2 = view.findViewById(R.id.date_2);
         dateButton3 = view.findViewById(R.id.date_3);
         dateButton4 = view.findViewById(R.id.date_4);
         dateButton5 = view.findViewById(R.id.date_5);
         dateButton6 = view.findViewById(R.id.date_6);
         dateButton7 = view.findViewById(R.id.date_7);
         dateButton8 = view.findViewById(R.id.date_8);
            // Slot 4 starts highlighted to match the first load, which for the daily sports uses
            // index 4, today.
            dateButton4.setTextColor(Color.parseColor("#646663"));

        if (columnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }   else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }
        // The adapter wraps the games field itself, so the load callbacks' games.add calls show up
        // after they notify it. It must be set before the first load is started below.
        adapter = new GameListAdapter(games, listener, requireContext());
        recyclerView.setAdapter(adapter);
        // This weekly list is replaced in each recognised-sport branch below, so it remains only
        // when sport matches none of them.
        dates = new ArrayList<>(weeklyDatesBetween(startWeek, endWeek));
        dateParams = new ArrayList<>();
        dateLabels = new ArrayList<>();
        if ((sport).equals("nfl")){
            dates = weeklyDatesBetween(startWeek, endWeek);
            populateNflWeeks();
            // The first football load uses "/" rather than dateParams.get(4), so it opens the
            // default scoreboard page while button 4's week label is the highlighted one.
            String date = "/";
            loadNflScores(date);}

        else if (sport.equals("mlb")){
            dates = dailyDatesBetween(startDate, endDate);
            populateDateButtons();
            // Index 4 of the nine-day list is today, for example "20200315" when the device date
            // is 15 March 2020.
            String date = dateParams.get(4);
            loadMlbScores(date);}
        else if(sport.equals("nba")) {
            dates = dailyDatesBetween(startDate, endDate);
            populateDateButtons();
            String date = dateParams.get(4);
            loadNbaScores(date);
        }
        else if(sport.equals("ncaaf")) {
            dates = weeklyDatesBetween(startWeek, endWeek);
            populateNcaafWeeks();
            String date = "/";
            loadNcaafScores(date);
        }
        else if (sport.equals("nhl")){
            dates = dailyDatesBetween(startDate, endDate);
            populateDateButtons();
            String date = dateParams.get(4);
            loadNhlScores(date);
        }
        else if (sport.equals("ncaab")) {
            dates = dailyDatesBetween(startDate, endDate);
            populateDateButtons();
            String date = dateParams.get(4);
            loadNcaabScores(date);
        }

        // The spinner is shown before the first response arrives. Each onSuccess and onFailure
        // turns it off.
        swipeRefreshLayout.setRefreshing(true);

        // Pull-to-refresh always returns to slot 4: it re-highlights button 4, clears the list,
        // recentres the row and reloads dateParams.get(4). For football that is the week path at
        // index 4, one week back, not the "/" used on the first load.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.parseColor("#646663"));
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                clearGames();
                centerDateScroller(view);
                if ((sport).equals("nfl")) {
                    String date = dateParams.get(4);
                    loadNflScores(date);
                } else if (sport.equals("mlb")) {
                    String date = dateParams.get(4);
                    loadMlbScores(date);
                } else if (sport.equals("nba")) {
                    String date = dateParams.get(4);
                    loadNbaScores(date);
                } else if (sport.equals("ncaaf")) {
                    String date = dateParams.get(4);
                    loadNcaafScores(date);
                } else if (sport.equals("nhl")) {
                    String date = dateParams.get(4);
                    loadNhlScores(date);
                } else if (sport.equals("ncaab")) {
                    String date = dateParams.get(4);
                    loadNcaabScores(date);
                }}
        });

        // Each of the nine button handlers follows one pattern: clear the list, show the spinner,
        // highlight only its own button, and load dateParams at its own index through the sport's
        // loader. This one uses index 0, the earliest date or week.
        dateButton0.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v){
                clearGames();
                swipeRefreshLayout.setRefreshing(true);
                dateButton0.setTextColor(Color.parseColor("#646663"));
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                if ((sport).equals("nfl")) {
                    String date = dateParams.get(0);
                    loadNflScores(date);}

                else if (sport.equals("mlb")){
                    String date = dateParams.get(0);
                    loadMlbScores(date);}

                else if(sport.equals("nba")) {
                    String date = dateParams.get(0);
                    loadNbaScores(date);}
                else if(sport.equals("ncaaf")) {
                    String date = dateParams.get(0);
                    loadNcaafScores(date);}

                else if (sport.equals("nhl")){
                    String date = dateParams.get(0);
                    loadNhlScores(date);}

                else if (sport.equals("ncaab")) {
                    String date = dateParams.get(0);
                    loadNcaabScores(date);}
            }
        });

        // Index 1, the second date or week, with the same steps as the handler for button 0.
        dateButton1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v){
                clearGames();
                swipeRefreshLayout.setRefreshing(true);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.parseColor("#646663"));
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                if ((sport).equals("nfl")) {
                    String date = dateParams.get(1);
                    loadNflScores(date);
                } else if (sport.equals("mlb")){
                    String date = dateParams.get(1);
                    loadMlbScores(date);}

                else if(sport.equals("nba")) {
                    String date = dateParams.get(1);
                    loadNbaScores(date);}

                else if(sport.equals("ncaaf")) {
                    String date = dateParams.get(1);
                    loadNcaafScores(date);}

                else if (sport.equals("nhl")){
                    String date = dateParams.get(1);
                    loadNhlScores(date);}

                else if (sport.equals("ncaab")) {
                    String date = dateParams.get(1);
                    loadNcaabScores(date);}

            }
        });

        // Index 2, with the same steps as the handler for button 0.
        dateButton2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v){
                clearGames();
                swipeRefreshLayout.setRefreshing(true);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.parseColor("#646663"));
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                if ((sport).equals("nfl")) {
                    String date = dateParams.get(2);
                    loadNflScores(date);}

                else if (sport.equals("mlb")){
                    String date = dateParams.get(2);
                    loadMlbScores(date);}

                else if(sport.equals("nba")) {
                    String date = dateParams.get(2);
                    loadNbaScores(date);}

                else if(sport.equals("ncaaf")) {
                    String date = dateParams.get(2);
                    loadNcaafScores(date);}
                else if (sport.equals("nhl")) {
                    String date = dateParams.get(2);
                    loadNhlScores(date);
                } else if (sport.equals("ncaab")) {
                    String date = dateParams.get(2);
                    loadNcaabScores(date);
                }
            }
        });

        // Index 3, the slot just before the default one, with the same steps.
        dateButton3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v){
                clearGames();
                swipeRefreshLayout.setRefreshing(true);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.parseColor("#646663"));
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                if ((sport).equals("nfl")) {
                    String date = dateParams.get(3);
                    loadNflScores(date);}

                else if (sport.equals("mlb")){
                    String date = dateParams.get(3);
                    loadMlbScores(date);}

                else if(sport.equals("nba")) {
                    String date = dateParams.get(3);
                    loadNbaScores(date);}

                else if(sport.equals("ncaaf")) {
                    String date = dateParams.get(3);
                    loadNcaafScores(date);}

                else if (sport.equals("nhl")){
                    String date = dateParams.get(3);
                    loadNhlScores(date);}

                else if (sport.equals("ncaab")) {
                    String date = dateParams.get(3);
                    loadNcaabScores(date);}
            }
        });

        // Index 4, the same date the first daily load used, so for the daily sports this matches
        // the opening list. For football it loads the index-4 week path rather than "/".
        dateButton4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v){
                clearGames();
                swipeRefreshLayout.setRefreshing(true);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.parseColor("#646663"));
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                if ((sport).equals("nfl")) {
                    String date = dateParams.get(4);
                    loadNflScores(date);}

                else if (sport.equals("mlb")){
                    String date = dateParams.get(4);
                    loadMlbScores(date);}

                else if(sport.equals("nba")) {
                    String date = dateParams.get(4);
                    loadNbaScores(date);}

                else if(sport.equals("ncaaf")) {
                    String date = dateParams.get(4);
                    loadNcaafScores(date);}

                else if (sport.equals("nhl")){
                    String date = dateParams.get(4);
                    loadNhlScores(date);}

                else if (sport.equals("ncaab")) {
                    String date = dateParams.get(4);
                    loadNcaabScores(date);}
            }
        });

        // Index 5. For football this is the current week; for the daily sports it is tomorrow.
        dateButton5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v){
                clearGames();
                swipeRefreshLayout.setRefreshing(true);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.parseColor("#646663"));
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                if ((sport).equals("nfl")) {
                    String date = dateParams.get(5);
                    loadNflScores(date);}

                else if (sport.equals("mlb")){
                    String date = dateParams.get(5);
                    loadMlbScores(date);}

                else if(sport.equals("nba")) {
                    String date = dateParams.get(5);
                    loadNbaScores(date);}

                else if(sport.equals("ncaaf")) {
                    String date = dateParams.get(5);
                    loadNcaafScores(date);}

                else if (sport.equals("nhl")){
                    String date = dateParams.get(5);
                    loadNhlScores(date);}

                else if (sport.equals("ncaab")) {
                    String date = dateParams.get(5);
                    loadNcaabScores(date);}
            }
        });

        // Index 6, with the same steps as the handler for button 0.
        dateButton6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v){
                clearGames();
                swipeRefreshLayout.setRefreshing(true);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.parseColor("#646663"));
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                if ((sport).equals("nfl")) {
                    String date = dateParams.get(6);
                    loadNflScores(date);}

                else if (sport.equals("mlb")){
                    String date = dateParams.get(6);
                    loadMlbScores(date);}

                else if(sport.equals("nba")) {
                    String date = dateParams.get(6);
                    loadNbaScores(date);}

                else if(sport.equals("ncaaf")) {
                    String date = dateParams.get(6);
                    loadNcaafScores(date);}

                else if (sport.equals("nhl")){
                    String date = dateParams.get(6);
                    loadNhlScores(date);}

                else if (sport.equals("ncaab")) {
                    String date = dateParams.get(6);
                    loadNcaabScores(date);}
            }
        });

        // Index 7, with the same steps as the handler for button 0.
        dateButton7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v){
                clearGames();
                swipeRefreshLayout.setRefreshing(true);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.parseColor("#646663"));
                dateButton8.setTextColor(Color.WHITE);
                if ((sport).equals("nfl")) {
                    String date = dateParams.get(7);
                    loadNflScores(date);}

                else if (sport.equals("mlb")){
                    String date = dateParams.get(7);
                    loadMlbScores(date);}

                else if(sport.equals("nba")) {
                    String date = dateParams.get(7);
                    loadNbaScores(date);}

                else if(sport.equals("ncaaf")) {
                    String date = dateParams.get(7);
                    loadNcaafScores(date);}

                else if (sport.equals("nhl")){
                    String date = dateParams.get(7);
                    loadNhlScores(date);}

                else if (sport.equals("ncaab")){
                    String date = dateParams.get(7);
                    loadNcaabScores(date);}
            }
        });

        // Index 8, the last slot with a button; the tenth weekly date has no button.
        dateButton8.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v){
                clearGames();
                swipeRefreshLayout.setRefreshing(true);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.parseColor("#646663"));
                if ((sport).equals("nfl")) {
                    String date = dateParams.get(8);
                    loadNflScores(date);}

                else if (sport.equals("mlb")){
                    String date = dateParams.get(8);
                    loadMlbScores(date);}

                else if(sport.equals("nba")) {
                    String date = dateParams.get(8);
                    loadNbaScores(date);}

                else if(sport.equals("ncaaf")) {
                    String date = dateParams.get(8);
                    loadNcaafScores(date);}

                else if (sport.equals("nhl")){
                    String date = dateParams.get(8);
                    loadNhlScores(date);}

                else if (sport.equals("ncaab")) {
                    String date = dateParams.get(8);
                    loadNcaabScores(date);
                }
            }
        });

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Appends one yyyyMMdd param and one "MMM dd" label per date, so 15 March 2020 gives
     * "20200315" and "Mar 15", with month text in the default locale. It sets text on buttons 0 to
     * 3 and 5 to 8; button 4 keeps the text from its layout. dates needs at least nine entries, or
     * get(8) throws.
     */
    public void populateDateButtons() {
        for (Date date : dates) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat labelFormat = new SimpleDateFormat("MMM dd");
            String label = labelFormat.format(date);
            String param = dateFormat.format(date);
            dateParams.add(param);
            dateLabels.add(label);
            Log.i("score dates: ", labelFormat.format(date));
            Log.i("score dates: ", dateFormat.format(date));
        }
        dateButton0.setText(dateLabels.get(0));
        dateButton1.setText(dateLabels.get(1));
        dateButton2.setText(dateLabels.get(2));
        dateButton3.setText(dateLabels.get(3));
        dateButton5.setText(dateLabels.get(5));
        dateButton6.setText(dateLabels.get(6));
        dateButton7.setText(dateLabels.get(7));
        dateButton8.setText(dateLabels.get(8));
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Turns each date into a week-of-year number with pattern "w" in the default locale and
     * subtracts 35 for the label. Example: week 41 gives "Week 6" and the path
     * "/all/2020/regular/6/" when season is "2020". Labels outside 1 to 17, such as week 30 giving
     * "Week -5", are still shown, but their param is "/".
     */
    public void populateNflWeeks() {
        for (Date date : dates) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("w");
            int weekNum = Integer.valueOf(dateFormat.format(date));
            int weekLabel = weekNum - 35;
            String label = "Week " + String.valueOf(weekLabel);
            String param;
            if (weekLabel > 0 && weekLabel <= 17) {
                param = "/all/" + season + "/regular/" + weekLabel + "/";
                dateParams.add(param);
            } else dateParams.add("/");
            dateLabels.add(label);
            Log.i("score dates: ", dateFormat.format(date));
        }
        // All nine buttons, button 4 included, get week labels here. Only indices 0 to 8 are
        // placed on buttons.
        dateButton0.setText(dateLabels.get(0));
        dateButton1.setText(dateLabels.get(1));
        dateButton2.setText(dateLabels.get(2));
        dateButton3.setText(dateLabels.get(3));
        dateButton4.setText(dateLabels.get(4));
        dateButton5.setText(dateLabels.get(5));
        dateButton6.setText(dateLabels.get(6));
        dateButton7.setText(dateLabels.get(7));
        dateButton8.setText(dateLabels.get(8));
    }

    /**
     * Same conversion as populateNflWeeks, but it subtracts 34 and accepts labels 1 to 16.
     * Example: week 41 gives "Week 7" and "/all/2020/regular/7/", while week 51 gives "Week 17"
     * with param "/".
     */
    public void populateNcaafWeeks() {
        for (Date date : dates) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("w");
            int weekNum = Integer.valueOf(dateFormat.format(date));
            int weekLabel = weekNum - 34;
            String label = "Week " + String.valueOf(weekLabel);
            String param;
            if (weekLabel > 0 && weekLabel <= 16) {
                param = "/all/" + season + "/regular/" + weekLabel + "/";
                dateParams.add(param);
            } else dateParams.add("/");
            dateLabels.add(label);
            Log.i("score dates: ", dateFormat.format(date));
        }
        dateButton0.setText(dateLabels.get(0));
        dateButton1.setText(dateLabels.get(1));
        dateButton2.setText(dateLabels.get(2));
        dateButton3.setText(dateLabels.get(3));
        dateButton4.setText(dateLabels.get(4));
        dateButton5.setText(dateLabels.get(5));
        dateButton6.setText(dateLabels.get(6));
        dateButton7.setText(dateLabels.get(7));
        dateButton8.setText(dateLabels.get(8));
    }


    /**
     * The host activity must implement this, because onAttach throws otherwise. The instance is
     * passed to GameListAdapter, and its one callback takes a ChatEvent.
     */
    public interface OnListFragmentInteractionListener {
        void onItemInteraction(ChatEvent item);
    }
}
