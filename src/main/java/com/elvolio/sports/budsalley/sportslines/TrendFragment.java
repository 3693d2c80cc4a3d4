/*
 * Shows a list of trend entries for one league, chosen by the "extraScore" argument. It fetches an
 * HTML page over one shared AsyncHttpClient, scrapes the page's nested tables with Jsoup and turns
 * each titled row into a Trend. onCreateView builds the RecyclerView around the fragment's trends
 * list, starts the matching load*Trends call and turns the swipe spinner on. Each load's onSuccess
 * appends rows, or a single placeholder, to that same list, notifies the adapter and stops the
 * spinner; onFailure only stops the spinner and shows a toast. A swipe calls clearTrends and then
 * the same load, so refreshed rows replace the old ones. The host activity must implement
 * OnListFragmentInteractionListener, which onAttach checks before that listener is handed to the
 * adapter.
 */
package com.elvolio.sports.budsalley.sportslines;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class TrendFragment extends Fragment {


    /**
     * Shared by every TrendFragment instance because it is static, so the timeouts set below apply
     * to all requests on this one client. The loads pass no Context, so the client does not track
     * them and the cancelAllRequests in each onStart cancels none of them.
     */
    private static AsyncHttpClient httpClient = new AsyncHttpClient();

    /**
     * Set in onAttach from the host activity and cleared again in onDetach.
     */
    private OnListFragmentInteractionListener listener;

    /**
     * Set in onCreateView, where its layout manager is chosen from columnCount.
     */
    public RecyclerView trendList;

    /**
     * Built over the trends list, so each load changes that list first and then calls a notify
     * method on this adapter to redraw the rows.
     */
    public TrendAdapter adapter;

    /**
     * Stays 1 only until onCreate replaces it with the column_count resource; onCreateView reads
     * it to choose between a single-column list and a two-column grid.
     */
    private int columnCount = 1;

    /**
     * The loads' callbacks stop this spinner; onCreateView starts it once for the first load, and
     * a swipe starts it for each refresh.
     */
    private SwipeRefreshLayout refreshLayout;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; it carries only the delayed empty-list check, which onDetach removes.
     */
    private final Handler handler = new Handler();

    /**
     * In this class it is filled only by the load callbacks and emptied only by clearTrends, and
     * each entry becomes one adapter row; the first load in onCreateView appends to whatever the
     * list already holds, because only a swipe clears it.
     */
    public List<Trend> trends = new ArrayList<>();


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public TrendFragment() {
    }

    /**
     * Fetches the NHL page and turns each matched table row with a title cell into a Trend; it
     * returns at once, and the results arrive later in the handler's callbacks. The MLB, NBA,
     * NCAAB, NCAAF and NFL loads repeat this flow with their own page.
     */
    public void loadNhlTrends() {
        // The same 20,000 ms limits are set on the shared client before every request, so each
        // league's request runs under identical 20-second limits.
        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);
        // Only a 2xx response reaches onSuccess; any other status, a timeout or a network error
        // goes to onFailure instead.
        httpClient.get("https://trenddata.example/cgi-bin/nhl_trends.pl", new AsyncHttpResponseHandler() {

            // The request passes no Context, so the client does not track it and this cancels
            // none of the loads, this one included.
            @Override
            public void onStart() {
                // called before request is started
                httpClient.cancelAllRequests(true);
            }

            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (getActivity() == null) return;
                // The timeout toast appears only on the third retry, and earlier retries pass
                // silently; the getActivity check above skips the toast once the fragment has no
                // activity to supply a Context.
                if (retryNo == 3) {
                    Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            // Every failure stops the spinner and shows the same timeout message, whatever the
            // status code or error.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when the request fails
                refreshLayout.setRefreshing(false);
                // The spinner is stopped before this check, so it clears even when the fragment
                // has lost its activity; only the toast, which needs a Context, is skipped.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {


                // called when response HTTP status is "200 OK"
                String html = null;
                try {
                    // "utf8" names the UTF-8 charset by one of its accepted aliases; the checked
                    // exception must still be caught, and the empty-string fallback parses into an
                    // empty document, which matches no rows and so produces the placeholder trend.
                    html = new String(response, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    html = "";
                }


                Document doc;
                doc = Jsoup.parse(html);
                // Jsoup's HTML5 parser inserts tbody into tables that omit it, so the tbody steps
                // in this path still match. Each matched tr is a row of the table nested inside
                // the cell of table.datatable, and each is a candidate trend.
                Elements elements = doc.getElementsByTag("html").select("body > table > tbody > tr > td > table.datatable > tbody > tr > td > table > tbody > tr");
                Log.i("href1:", elements.toString());
                // The placeholder is added only when the selector matches nothing; rows that match
                // but lack title cells are skipped below, so a page whose rows all lack titles
                // adds no entry and leaves the list unchanged.
                if (elements.size() > 0) {
                    Iterator<Element> iterator = elements.iterator();
                    while (iterator.hasNext()) {
                        Element row = iterator.next();
                        // A row counts as a trend only if it has at least one lightBlueTitleCell;
                        // the first one's text becomes the title, and any further title cells are
                        // ignored.
                        Elements titleCells = row.select("td.lightBlueTitleCell");
                        if (titleCells.size() > 0) {
                            String trendTitle = titleCells.get(0).text();
                            // The values sit three nested tables below the row; the matchupCells
                            // found there, in document order, fill the three value slots.
                            Elements fields = row.select("td > table > tbody > tr > td > table > tbody > tr > td > table > tbody > tr > td.matchupCells");
                            String one = " ";
                            String two = " ";
                            String three = " ";


                            // At most three cells are read, in order, and any extra cells are
                            // dropped; a missing slot keeps a single space. For example, 5 cells
                            // fill one, two and three from cells 0 to 2, 2 cells leave three as "
                            // ", and 0 cells leave all three as " ".
                            if (fields.size() > 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());
                                three = fields.get(2).text();
                                Log.v("href:", fields.toString());
                                Log.v("href:", fields.toString());

                            } else if (fields.size() == 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());

                            } else if (fields.size() == 1) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());

                            }


                            // Insert into the model here.
                            Trend trend = new Trend(trendTitle, one, two, three, " ");
                            // Appended at the end, so entries keep the page's row order.
                            trends.add(trend);
                        }
                    }

                } else {
                    // no trend rows found: show a placeholder

                    Trend trend = new Trend("No trends Available.", "", "", "", "");
                    trends.add(trend);

                }
                // A whole-data-set notify is used because any number of rows, including none, may
                // have been appended.
                adapter.notifyDataSetChanged();

                // The spinner stops here, or in onFailure.
                refreshLayout.setRefreshing(false);


            }
        });
    }

    /**
     * Fails fast with a RuntimeException when the host doesn't implement the listener, so listener
     * is never null from attach until onDetach.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

        // requireContext throws if the fragment isn't attached, which it is by onCreate. A
        // resource value of 1 or 2 later gives a list, and 3 or more gives a grid.
        columnCount = requireContext().getResources().getInteger(R.integer.column_count);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view isn't attached to container here; the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.trend_fragment_item_list, container, false);
        // The view and its children are skipped when the parent saves and restores its hierarchy,
        // so their state is not restored from the parent's saved state.
        view.setSaveFromParentEnabled(false);

        // The fragment must be created with arguments that hold "extraScore": getArguments returns
        // null without arguments, and this line then throws. The final local is captured by the
        // refresh listener below.
        final String scoreType = getArguments().getString("extraScore");


        refreshLayout = view.findViewById(R.id.swipeContainerTrend);

        ViewGroup toastParent = view.findViewById(R.id.relativeLayout3);

        // toastParent only supplies layout parameters; the toast layout is not attached to it.
        View layout = inflater.inflate(R.layout.custom_toast_scores, toastParent, false);
        // Which toast appears depends on whether b0.j().k().c() returns null: a non-null result
        // gives a plain text toast, and null gives a custom toast built from the layout inflated
        // just above, which is used in no other case.
        if (b0.j().k().c() != null) {
            Toast.makeText(getActivity(), "Select to tweet.", Toast.LENGTH_LONG).show();

        } else {
            Toast toast = new Toast(requireContext());
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        }


        // Set the adapter
        Context context = view.getContext();
        trendList = view.findViewById(R.id.listTrend);
        // A count of 1 or 2 gives a single-column list; any larger count gives a grid of exactly 2
        // columns, so 4 still yields 2.
        if (columnCount <= 2) {
            trendList.setLayoutManager(new LinearLayoutManager(context));
        } else {
            trendList.setLayoutManager(new GridLayoutManager(context, 2));
        }


        // Gets the trends list that the loads fill, the host as listener, and the fragment's
        // context; the loads notify this adapter after every change to the list.
        adapter = new TrendAdapter(trends, listener, requireContext());
        trendList.setAdapter(adapter);


        // Only these six exact, case-sensitive names start a load; any other value leaves the list
        // empty. Each load call returns before its response is handled.
        if (scoreType.equals("nfl")) {
            loadNflTrends();

        } else if (scoreType.equals("mlb")) {
            loadMlbTrends();

        } else if (scoreType.equals("nba")) {
            loadNbaTrends();

        } else if (scoreType.equals("ncaaf")) {
            loadNcaafTrends();

        } else if (scoreType.equals("nhl")) {
            loadNhlTrends();

        } else if (scoreType.equals("ncaab")) {
            loadNcaabTrends();

        }
        // The spinner is turned on here, after the request has been started; that request's
        // success or failure callback turns it off again.
        refreshLayout.setRefreshing(true);


        // After 2500 ms the adapter is checked once, if the load has ended by then; a slower
        // response shows its own rows or placeholder. onDetach cancels the check.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("cunthole", String.valueOf(adapter.getItemCount()));
                // The toast needs both an empty list and a stopped spinner, which means a load has
                // already ended with no rows. For example, a failure at 1 s stops the spinner, and
                // at 2.5 s this adds "No Search Results" after the timeout toast; a response still
                // pending at 2.5 s keeps the spinner on, so nothing shows.
                if (adapter.getItemCount() == 0 && !refreshLayout.isRefreshing()) {
                    Toast.makeText(getActivity(), "No Search Results", Toast.LENGTH_LONG).show();

                }
            }
        }, 2500);

        // SwipeRefreshLayout shows its own spinner on a swipe, and the load's callback stops it,
        // as in the first load.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Clearing first makes a refresh replace the rows instead of appending to them:
                // with 7 rows shown, clearTrends removes 7, and the new response adds its own. The
                // list stays empty until that response arrives.
                clearTrends();
                if (scoreType.equals("nfl")) {
                    loadNflTrends();

                } else if (scoreType.equals("mlb")) {
                    loadMlbTrends();

                } else if (scoreType.equals("nba")) {
                    loadNbaTrends();

                } else if (scoreType.equals("ncaaf")) {
                    loadNcaafTrends();

                } else if (scoreType.equals("nhl")) {
                    loadNhlTrends();

                } else if (scoreType.equals("ncaab")) {
                    loadNcaabTrends();

                }
            }
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes onAttach's assignment; removing every handler message also cancels the pending
        // 2500 ms check, so it cannot run against a detached fragment.
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }


    public void clearTrends() {


        // The size is read before clearing, since it is 0 afterwards; with 4 entries this notifies
        // removal of positions 0 to 3, and an empty list notifies a range of 0, which removes
        // nothing.
        int listSize = trends.size();
        trends.clear(); // all live items have been deleted
        adapter.notifyItemRangeRemoved(0, listSize);

    }


    /**
     * The MLB load follows the same request, retry, failure and placeholder flow as loadNhlTrends;
     * it differs only in the title, which needs two title cells and joins the first two.
     */
    public void loadMlbTrends() {

        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);
        // Only a 2xx response reaches onSuccess; every other outcome goes to onFailure.
        httpClient.get("https://trenddata.example/cgi-bin/mlb_trends.pl", new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                // called before request is started
                httpClient.cancelAllRequests(true);
            }

            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (getActivity() == null) return;
                // The timeout toast appears only on the third retry, and only while the fragment
                // still has an activity.
                if (retryNo == 3) {
                    Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when the request fails
                refreshLayout.setRefreshing(false);
                // The spinner is stopped before the activity check, so it clears even after
                // detach.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {


                // called when response HTTP status is "200 OK"
                String html = null;
                try {
                    // The fallback empty string parses to an empty document, which matches no rows
                    // and leads to the placeholder entry.
                    html = new String(response, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    html = "";
                }

                Document doc;
                doc = Jsoup.parse(html);
                // Kept separately from the row selection so that the whole parsed page can be
                // logged below.
                Elements mainSection = doc.getElementsByTag("html");
                Elements elements = mainSection.select("body > table > tbody > tr > td > table.datatable > tbody > tr > td > table > tbody > tr");


                // Logs the entire document at verbose level, whereas the other loads log only the
                // matched rows.
                Log.v("href1:", mainSection.toString());
                if (elements.size() > 0) {
                    Iterator<Element> iterator = elements.iterator();
                    while (iterator.hasNext()) {

                        Element row = iterator.next();
                        Elements titleCells = row.select("td.lightBlueTitleCell");
                        // Rows with fewer than two title cells are skipped. For cells "X" and "Y"
                        // the title is "X :: Y", and any third title cell is ignored.
                        if (titleCells.size() > 1) {
                            String title = titleCells.get(0).text() + " :: " + titleCells.get(1).text();

                            Elements fields = row.select("td > table > tbody > tr > td > table > tbody > tr > td > table > tbody > tr > td.matchupCells");
                            String one = " ";
                            String two = " ";
                            String three = " ";


                            // As in the NHL load, at most three cells fill the slots in order; for
                            // example, one cell gives one from cell 0 and leaves two and three as
                            // " ".
                            if (fields.size() > 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());
                                three = fields.get(2).text();
                                Log.v("href:", fields.toString());
                                Log.v("href:", fields.toString());

                            } else if (fields.size() == 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());
                            } else if (fields.size() == 1) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());

                            }

                            Trend trend = new Trend(title, one, two, three, " ");
                            trends.add(trend);

                        }

                    }

                } else {
                    // The placeholder is added only when the row selector matches nothing, not
                    // when every matched row has fewer than two title cells.
                    Trend trend = new Trend("No trends Available.", "", "", "", "");
                    trends.add(trend);
                }
                // A whole-data-set notify covers any number of appended entries.
                adapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);


            }
        });
    }

    /**
     * The NBA load parses exactly as loadNhlTrends does and differs only in the page it requests.
     */
    public void loadNbaTrends() {

        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);
        httpClient.get("https://trenddata.example/cgi-bin/nba_trends.pl", new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                // called before request is started
                httpClient.cancelAllRequests(true);
            }

            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (getActivity() == null) return;
                // A toast appears only on the third retry, and only while an activity is present.
                if (retryNo == 3) {
                    Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when the request fails
                refreshLayout.setRefreshing(false);
                // The spinner stops even when the fragment no longer has an activity; only the
                // toast is skipped.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {


                // called when response HTTP status is "200 OK"
                String html = null;
                try {
                    html = new String(response, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    html = "";
                }


                Document doc;
                doc = Jsoup.parse(html);
                // Jsoup inserts the tbody elements, so this path matches tables written without
                // them.
                Elements elements = doc.getElementsByTag("html").select("body > table > tbody > tr > td > table.datatable > tbody > tr > td > table > tbody > tr");
                Log.i("href1:", elements.toString());
                if (elements.size() > 0) {
                    Iterator<Element> iterator = elements.iterator();
                    while (iterator.hasNext()) {
                        Element row = iterator.next();
                        Elements titleCells = row.select("td.lightBlueTitleCell");
                        if (titleCells.size() > 0) {
                            String trendTitle = titleCells.get(0).text();
                            Elements fields = row.select("td > table > tbody > tr > td > table > tbody > tr > td > table > tbody > tr > td.matchupCells");
                            String one = " ";
                            String two = " ";
                            String three = " ";


                            // Up to three cells fill the slots in order, and missing ones stay "
                            // ".
                            if (fields.size() > 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());
                                three = fields.get(2).text();
                                Log.v("href:", fields.toString());
                                Log.v("href:", fields.toString());

                            } else if (fields.size() == 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());

                            } else if (fields.size() == 1) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());

                            }


                            // Insert into the model here.
                            Trend trend = new Trend(trendTitle, one, two, three, " ");
                            trends.add(trend);
                        }
                    }

                } else {
                    // no trend rows found: show a placeholder

                    Trend trend = new Trend("No trends Available.", "", "", "", "");
                    trends.add(trend);

                }
                // The adapter is notified only after all rows are in the list, then the spinner
                // stops.
                adapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);


            }
        });
    }

    /**
     * The NCAAB load parses exactly as loadNhlTrends does and differs only in the page it
     * requests.
     */
    public void loadNcaabTrends() {

        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);
        httpClient.get("https://trenddata.example/cgi-bin/ncaab_trends.pl", new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                // called before request is started
                httpClient.cancelAllRequests(true);
            }

            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (getActivity() == null) return;
                // The toast appears only on the third retry, and only with an activity present.
                if (retryNo == 3) {
                    Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when the request fails
                refreshLayout.setRefreshing(false);
                // The spinner is cleared before the activity check, so it stops even after detach.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {


                // called when response HTTP status is "200 OK"
                String html = null;
                try {
                    html = new String(response, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    html = "";
                }


                Document doc;
                doc = Jsoup.parse(html);
                // The same row path as the other loads; an empty parse matches nothing and takes
                // the placeholder branch below.
                Elements elements = doc.getElementsByTag("html").select("body > table > tbody > tr > td > table.datatable > tbody > tr > td > table > tbody > tr");
                Log.i("href1:", elements.toString());
                if (elements.size() > 0) {
                    Iterator<Element> iterator = elements.iterator();
                    while (iterator.hasNext()) {
                        Element row = iterator.next();
                        Elements titleCells = row.select("td.lightBlueTitleCell");
                        // Rows without a lightBlueTitleCell add no entry.
                        if (titleCells.size() > 0) {
                            String trendTitle = titleCells.get(0).text();
                            Elements fields = row.select("td > table > tbody > tr > td > table > tbody > tr > td > table > tbody > tr > td.matchupCells");
                            String one = " ";
                            String two = " ";
                            String three = " ";


                            if (fields.size() > 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());
                                three = fields.get(2).text();
                                Log.v("href:", fields.toString());
                                Log.v("href:", fields.toString());

                            } else if (fields.size() == 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());

                            } else if (fields.size() == 1) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());

                            }


                            // Insert into the model here.
                            Trend trend = new Trend(trendTitle, one, two, three, " ");
                            trends.add(trend);
                        }
                    }

                } else {
                    // no trend rows found: show a placeholder

                    Trend trend = new Trend("No trends Available.", "", "", "", "");
                    // A single placeholder entry with empty value fields, added only when no rows
                    // matched.
                    trends.add(trend);

                }
                // Notify first, then stop the spinner, as in every load.
                adapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);


            }
        });
    }

    /**
     * The NCAAF load parses exactly as loadNhlTrends does and differs only in the page it
     * requests.
     */
    public void loadNcaafTrends() {

        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);
        httpClient.get("https://trenddata.example/cgi-bin/ncaaf_trends.pl", new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                // called before request is started
                httpClient.cancelAllRequests(true);
            }

            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (getActivity() == null) return;
                // The toast appears only on the third retry, while attached.
                if (retryNo == 3) {
                    Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when the request fails
                refreshLayout.setRefreshing(false);
                // The spinner stops before the activity check, so it clears even after detach.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {


                // called when response HTTP status is "200 OK"
                String html = null;
                try {
                    html = new String(response, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    html = "";
                }


                Document doc;
                doc = Jsoup.parse(html);
                // Each matched tr is one candidate trend row.
                Elements elements = doc.getElementsByTag("html").select("body > table > tbody > tr > td > table.datatable > tbody > tr > td > table > tbody > tr");
                Log.i("href1:", elements.toString());
                if (elements.size() > 0) {
                    Iterator<Element> iterator = elements.iterator();
                    while (iterator.hasNext()) {
                        Element row = iterator.next();
                        Elements titleCells = row.select("td.lightBlueTitleCell");
                        if (titleCells.size() > 0) {
                            String trendTitle = titleCells.get(0).text();
                            Elements fields = row.select("td > table > tbody > tr > td > table > tbody > tr > td > table > tbody > tr > td.matchupCells");
                            String one = " ";
                            String two = " ";
                            String three = " ";


                            // Cells beyond the third are dropped; absent ones leave " ".
                            if (fields.size() > 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());
                                three = fields.get(2).text();
                                Log.v("href:", fields.toString());
                                Log.v("href:", fields.toString());

                            } else if (fields.size() == 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());

                            } else if (fields.size() == 1) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());

                            }


                            // Insert into the model here.
                            Trend trend = new Trend(trendTitle, one, two, three, " ");
                            trends.add(trend);
                        }
                    }

                } else {
                    // no trend rows found: show a placeholder

                    Trend trend = new Trend("No trends Available.", "", "", "", "");
                    // The placeholder is added only when the selector matched no rows.
                    trends.add(trend);

                }
                adapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);


            }
        });
    }

    /**
     * The NFL load parses exactly as loadNhlTrends does and differs only in the page it requests.
     */
    public void loadNflTrends() {

        httpClient.setResponseTimeout(20000);
        httpClient.setTimeout(20000);
        httpClient.setConnectTimeout(20000);
        httpClient.get("https://trenddata.example/cgi-bin/nfl_trends.pl", new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                // called before request is started
                httpClient.cancelAllRequests(true);
            }

            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                if (getActivity() == null) return;
                // The timeout toast appears only on the third retry, and only with an activity
                // present.
                if (retryNo == 3) {
                    Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when the request fails
                refreshLayout.setRefreshing(false);
                // The spinner is cleared even when the activity is gone; only the toast is
                // skipped.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), " Connection timed out press restart.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {


                // called when response HTTP status is "200 OK"
                String html = null;
                try {
                    html = new String(response, "utf8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    html = "";
                }


                Document doc;
                doc = Jsoup.parse(html);
                // Jsoup's inserted tbody elements let this path match the nested tables.
                Elements elements = doc.getElementsByTag("html").select("body > table > tbody > tr > td > table.datatable > tbody > tr > td > table > tbody > tr");
                Log.i("href1:", elements.toString());
                if (elements.size() > 0) {
                    Iterator<Element> iterator = elements.iterator();
                    while (iterator.hasNext()) {
                        Element row = iterator.next();
                        Elements titleCells = row.select("td.lightBlueTitleCell");
                        if (titleCells.size() > 0) {
                            String trendTitle = titleCells.get(0).text();
                            Elements fields = row.select("td > table > tbody > tr > td > table > tbody > tr > td > table > tbody > tr > td.matchupCells");
                            String one = " ";
                            String two = " ";
                            String three = " ";


                            // Up to three cells fill the slots in document order, and missing ones
                            // stay " ".
                            if (fields.size() > 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());
                                three = fields.get(2).text();
                                Log.v("href:", fields.toString());
                                Log.v("href:", fields.toString());

                            } else if (fields.size() == 2) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());
                                two = fields.get(1).text();
                                Log.v("href:", fields.toString());

                            } else if (fields.size() == 1) {
                                one = fields.get(0).text();
                                Log.v("href:", fields.toString());

                            }


                            // Insert into the model here.
                            Trend trend = new Trend(trendTitle, one, two, three, " ");
                            trends.add(trend);
                        }
                    }

                } else {
                    // no trend rows found: show a placeholder

                    Trend trend = new Trend("No trends Available.", "", "", "", "");
                    // A single placeholder entry, added only when no rows matched.
                    trends.add(trend);

                }
                adapter.notifyDataSetChanged();
                // The spinner stops only after the adapter has been told about the new rows.
                refreshLayout.setRefreshing(false);


            }
        });
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * Takes a ChatEvent; this fragment never calls it and only passes the host, typed as this
         * listener, to TrendAdapter.
         */
        void onItemInteraction(ChatEvent item);
    }
}
