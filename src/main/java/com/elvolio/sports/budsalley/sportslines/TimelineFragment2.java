/*
 * Displays a list of tweets for one entry picked by the fragment's "message" argument, and lets a
 * row of buttons switch that list to other entries copied from MainActivity.sportHandles. The
 * first character of an entry chooses the source: '@' goes to setupUserTimeline, '!' to
 * setupCollectionTimeline, and anything else to setupSearchTimeline. Each of those methods builds
 * a new TimelineAdapter, stores it in the shared adapter field and installs it on the one
 * RecyclerView. onCreate has to read the column count before onCreateView runs a setup method, and
 * onCreateView has to fill rootView before onViewCreated wires the compose button. Button clicks
 * reuse the same three setup methods, and a shared Handler carries a delayed empty-result check
 * that onDestroy removes.
 */
package com.elvolio.sports.budsalley.sportslines;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.twitter.sdk.android.tweetcomposer.ComposerActivity;
import com.twitter.sdk.android.tweetui.a1;
import com.twitter.sdk.android.tweetui.b1;
import com.twitter.sdk.android.tweetui.k0;
import com.twitter.sdk.android.tweetui.m0;
import com.twitter.sdk.android.tweetui.p;
import com.twitter.sdk.android.tweetui.s0;
import com.twitter.sdk.android.tweetui.x0;

import d.e.e.a.a.b0;
import d.e.e.a.a.c0;
import d.e.e.a.a.e0;
import d.e.e.a.a.g0.u;
import d.e.e.a.a.g0.v;
import d.e.e.a.a.q;
import d.e.e.a.a.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one timeline chosen by the "message" argument, with a row of 28 handle buttons that switch
 * it. Every button handler and populateHandleButtons index the list `handles` from 0 to 27, so that
 * list must hold at least 28 entries.
 */
public class TimelineFragment2 extends Fragment {

    /**
     * Inflated in onCreateView and read by every setup method, by scrollToHandleButton and by
     * onViewCreated. All of them may only run after onCreateView has assigned it.
     */
    View rootView;
    /**
     * Holds the raw argument string with any '@' or '!' prefix kept. Only onCreateView writes it.
     * The button handlers declare a local variable with the same name, so this field keeps the
     * starting entry, and that is what the compose button and populateHandleButtons read.
     */
    String message;
    /**
     * Points into the host activity's toolbar, so it is not part of this fragment's inflated
     * layout. onViewCreated and every handle button write the current entry into it.
     */
    TextView titleView;
    Toast toast;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. It carries the delayed empty-result check from setupSearchTimeline,
     * and onDestroy removes everything still queued on it.
     */
    final Handler handler = new Handler();
    /**
     * Assigned in onCreateView from R.id.timeline_buttonLayout. scrollToHandleButton looks up the
     * same id again from rootView and does not read this field.
     */
    HorizontalScrollView buttonScroll;
    ImageButton managerButton;
    /**
     * Assigned only by setupUserTimeline. The collection and search paths keep their timelines in
     * local variables, so this field holds the last user timeline built, or null if none has been
     * built.
     */
    b1 userTimeline;
    /**
     * Replaced on every setup call, so it refers to the adapter most recently installed on
     * tweetRecycler. The delayed check in setupSearchTimeline and clearTweets read this field when
     * they run, not the adapter that existed when they were scheduled.
     */
    TimelineAdapter adapter;
    /**
     * Looked up again from rootView in each setup method. Every call also installs a fresh layout
     * manager before it sets the new adapter.
     */
    RecyclerView tweetRecycler;
    /**
     * Created as an empty ArrayList in each onCreateView and filled by populateHandleButtons in
     * the order of MainActivity.sportHandles, so index n is the entry for button n.
     */
    List<String> handles;
    /**
     * Button n is always paired with handles.get(n), both for its label and for the timeline it
     * loads when clicked.
     */
    private Button handleButton0, handleButton1, handleButton2, handleButton3, handleButton4, handleButton5, handleButton6, handleButton7, handleButton8, handleButton9, handleButton10, handleButton11, handleButton12, handleButton13, handleButton14, handleButton15, handleButton16, handleButton17,
    handleButton18, handleButton19, handleButton20, handleButton21, handleButton22, handleButton23, handleButton24, handleButton25, handleButton26, handleButton27;
    /**
     * Stays 1 until onCreate reads R.integer.column_count. Values up to 2 give a single-column list;
     * anything above 2 gives a 2-column grid.
     */
    private int columnCount = 1;
    /**
     * Passed as the last constructor argument to every TimelineAdapter built here. Its c method
     * receives a c0 and reacts only when that value is an x, by starting LoginWithTwitter. Any
     * other c0 is dropped without a message to the user. Its d method receives a q<u> and does
     * nothing with it.
     */
    final d.e.e.a.a.d_2<u> tweetActionCallback = new d.e.e.a.a.d_2<u>() {
        @Override
        public void c(c0 exception) {
            if (exception instanceof x) {
                Intent intent = new Intent(getActivity(), LoginWithTwitter.class);
                startActivity(intent);
            }
        }
        @Override
        public void d(q<u> result) {
        }
    };

    /**
     * Runs after onCreateView has returned rootView, so the view argument and rootView are the
     * same object here. It sets the toolbar title to the starting entry and gives the floating
     * action button a handler that opens a composer or sends the user to LoginWithTwitter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // titleView and message are both set in onCreateView, so this line relies on onCreateView having run before
        // onViewCreated.
        titleView.setText(message);

        // Looked up through rootView. Because rootView is the same object as the view parameter,
        // either reference finds the same button.
        FloatingActionButton fab = rootView.findViewById(R.id.fabTimeline);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Asks b0.j().k().c() for an e0 on every tap, not once when the view is built. A
                // login completed after the fragment opened is therefore picked up on the next
                // tap. A null result selects the LoginWithTwitter branch.
                e0 tweetSession = b0.j().k().c();
                if(tweetSession != null){

                    // The ComposerActivity.a builder receives the e0 through d, then b() with no
                    // argument, then the field message through c, and a() returns the Intent.
                    // Because message is the fragment field, the text passed in is the entry from
                    // the fragment arguments, even after a handle button has switched the list.
                    ComposerActivity.a builder = new ComposerActivity.a(getActivity());
                    builder.d(tweetSession);
                    builder.b();
                    builder.c(message);
                    intent = builder.a();

                } else {

                    intent = new Intent(getActivity(), LoginWithTwitter.class);
                    // FLAG_ACTIVITY_CLEAR_TOP: if a LoginWithTwitter activity is already in the
                    // task, the activities above it are closed instead of a new copy being pushed
                    // on top of them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                }
                // Both branches reach this call, so either intent is launched through the host
                // activity, not through the fragment.
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Scrolls the handle row so that button `position` comes into view.
     */
    public void scrollToHandleButton(final int position) {

        // Finds the scroll view by id from rootView, so this method depends only on rootView
        // having been set by onCreateView.
        final HorizontalScrollView scrollView = rootView.findViewById(R.id.timeline_buttonLayout);
        // post defers the Runnable until the view's message queue runs it, which lets the button
        // row be measured first. Before layout, getWidth returns 0 and every scroll target would
        // be 0.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // This is the width of the scroll view's first child, the full row of buttons, not
                // the width of the visible window.
                int focusWidth = scrollView.getChildAt(0).getWidth();
                // the row holds 28 handle buttons, each taken as an equal share of its width
                int scrollSpot = (focusWidth / 28) * position;
                // Example: a row 5600 px wide gives 5600 / 28 = 200 px per button, so position 3
                // scrolls to x = 600. Integer division drops the remainder first, so a 5610 px row
                // also gives 200. HorizontalScrollView clamps the x so that the row stops at its
                // end. y stays 0.
                scrollView.scrollTo(scrollSpot,0);
                // Logs the measured row width, not the scroll position that was just applied.
                Log.d("posSpot",String.valueOf(focusWidth));

            }
        });
    }

    /**
     * A subclass of x0 that changes only how each row view is created. Rows are p views that take
     * focus and clicks on the row itself and open tapped links through the system. It is an inner
     * class so the link listener can call the fragment's startActivity.
     */
    public class TimelineAdapter extends x0 {

        /**
         * Passes every argument straight to the x0 constructor. All three setup methods pass the
         * fragment's activity, the timeline they just built, R.style.tw__TweetDarkWithActionsStyle
         * and tweetActionCallback.
         */
        TimelineAdapter(Context context, m0<u> timeline, int styleResId, d.e.e.a.a.d_2<u> cb) {
            super(context, timeline, styleResId, cb);
        }

        @Override
        public d_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // onCreateViewHolder receives no position and so has no item to show yet. Every holder
            // therefore starts with an empty u built by new v().a().
            final u emptyTweet = new v().a();
            // h here and g on the next line are fields inherited from x0. This method reads them
            // but does not set them.
            final p view = new p(parent.getContext(), emptyTweet, h);
            view.setOnActionCallback(g);
            // Focusable and clickable, together with FOCUS_BEFORE_DESCENDANTS below, make the row
            // itself take focus before any of its child views can.
            view.setFocusable(true);
            view.setClickable(true);
            view.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

            // Replaces the row's link handling. The tapped URL is parsed with Uri.parse and sent
            // as an ACTION_VIEW intent through the fragment's startActivity, so any installed app
            // that handles that URL may open it. If no app accepts the intent, startActivity
            // throws ActivityNotFoundException.
            view.setTweetLinkClickListener(new s0() {
                @Override
                public void a(u t, String url) {
                    Log.d("TweetLinkClicked", "tweet = " + t.C + "url = " + url);
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(viewIntent);
                }

            });

            // Wraps the configured p view in x0's d_2 holder type, which is what this override has
            // to return.
            return new x0.d_2(view);
        }

        /**
         * Delegates unchanged to x0. clearTweets and the delayed check in setupSearchTimeline read
         * the count through this method.
         */
        @Override
        public int getItemCount() {

            return super.getItemCount();
        }

    }

    /**
     * Handles entries that start with '!'. The loop strips every leading '!', then the method
     * builds the timeline from the a1.a builder and installs a new adapter on tweetRecycler. Only
     * the local parameter is reassigned, so the caller's string, the field message and the handles
     * list keep the '!' form.
     */
    void setupCollectionTimeline(String passedHandle) {
        // drop every leading '!' marker
        while (passedHandle.charAt(0) == '!') {
            // Example: "!!abc" becomes "!abc" and then "abc", and the loop stops at 'a'. A string
            // made only of '!', such as "!", becomes empty, and the next charAt(0) throws
            // StringIndexOutOfBoundsException.
            passedHandle = passedHandle.substring(1, passedHandle.length());
        }

        a1.a builder = new a1.a();
        // The first argument is the stripped entry. The second argument is the literal
        // "demolistowner" for every entry.
        builder.b(passedHandle,"demolistowner");
        a1 collectionTimeline = builder.a();

        // Assigning the new adapter replaces the field, so code that reads adapter later, such as
        // the delayed check from setupSearchTimeline, sees this one.
        adapter = new TimelineAdapter(getActivity(), collectionTimeline, R.style.tw__TweetDarkWithActionsStyle, tweetActionCallback);

        tweetRecycler = rootView.findViewById(R.id.tweetRecycler);
        // columnCount from onCreate picks the manager. With column_count at 1 or 2 a
        // LinearLayoutManager gives one column; at 3 or more a GridLayoutManager with a fixed span
        // of 2 is used, so the list never has more than 2 columns. A new manager is created on
        // every call.
        tweetRecycler.setLayoutManager(columnCount <= 2 ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2));
        tweetRecycler.setAdapter(adapter);
        Log.d("cunthole", String.valueOf(adapter.getItemCount()));

    }

    /**
     * Handles entries that start with '@'. The entry is passed to the b method of b1.a unchanged,
     * including its leading '@'. The built timeline is kept in userTimeline, and a new adapter
     * then replaces the old one on tweetRecycler.
     */
    void setupUserTimeline(String passedHandle) {

        b1.a builder = new b1.a();
        builder.b(passedHandle);
        userTimeline = builder.a();

        adapter = new TimelineAdapter(getActivity(), userTimeline, R.style.tw__TweetDarkWithActionsStyle, tweetActionCallback);

        tweetRecycler = rootView.findViewById(R.id.tweetRecycler);
        // Uses the same rule as setupCollectionTimeline: a column_count up to 2 gives a single
        // list, and above 2 gives a two-column grid.
        tweetRecycler.setLayoutManager(columnCount <= 2 ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2));
        tweetRecycler.setAdapter(adapter);

    }

    /**
     * Handles every entry that has neither an '@' nor a '!' prefix, passing the whole entry to the
     * b method of k0.a. Unlike the other two setup methods, it marks the list as fixed size and
     * schedules a check that tells the user when the result list is still empty.
     */
    void setupSearchTimeline(String passedHandle) {

        k0.a builder = new k0.a();
        // Example: an entry "final score" has no prefix, so the whole string, space included, is
        // passed here as the query.
        builder.b(passedHandle);
        k0 searchTimeline = builder.a();

        adapter = new TimelineAdapter(getActivity(), searchTimeline, R.style.tw__TweetDarkWithActionsStyle, tweetActionCallback);

        Log.d("child", String.valueOf(adapter));

        tweetRecycler = rootView.findViewById(R.id.tweetRecycler);
        tweetRecycler.setLayoutManager(columnCount <= 2 ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2));
        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's content do not
        // change the list's own size, so it can skip a full relayout when items change.
        // tweetRecycler is the same view every time, so once a search has run the flag stays true
        // for later user and collection setups.
        tweetRecycler.setHasFixedSize(true);
        tweetRecycler.setAdapter(adapter);

        // The check runs once, 1200 ms after this call, on handler. It reads the adapter field
        // when it runs, so if another setup replaced the adapter in the meantime, the newer
        // adapter's count is tested. Several searches within 1200 ms queue several checks, and
        // each may show its own toast.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("cunthole", String.valueOf(adapter.getItemCount()));

                // A count of 0 when the delay ends is treated as no results. A load that is merely
                // still empty at 1200 ms shows the same toast.
                if(adapter.getItemCount() == 0){
                    // getActivity() supplies the context. The toast is created and shown here and
                    // is not kept in the field toast.
                    Toast.makeText(getActivity(), "No Search Results",Toast.LENGTH_LONG).show();
                }
            }
        },1200);
    }

    /**
     * Runs before onCreateView in the fragment lifecycle. Only resources are read here, because no
     * view exists yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Must run before onCreateView, because the setup methods called from onCreateView choose their layout manager
        // from columnCount.
        columnCount = requireContext().getResources().getInteger(R.integer.column_count);
    }

    /**
     * Builds the screen in a fixed order: inflate, read message, load the first timeline, reset
     * handles, find the toolbar title and the buttons, label the buttons, then attach the click
     * handlers. It returns rootView, which the framework then passes to onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Passing true would give the view a parent, and the framework's own add would
        // then fail.
        rootView = inflater.inflate(R.layout.timelinefragment, container, false);
        // getArguments() must be non-null and must hold a "message" string. A missing key gives
        // null, and the startsWith check below then throws NullPointerException.
        message = getArguments().getString("message");

        // '@' opens a user timeline, '!' a collection timeline, anything else a search
        if (message.startsWith("@")){
            // The setup methods touch only rootView, adapter and tweetRecycler, so they can run
            // before handles and the buttons are ready.
            setupUserTimeline(message);
        } else if(message.startsWith("!")){
            setupCollectionTimeline(message);
        } else {
            setupSearchTimeline(message);
        }

        // A fresh list is created on every view creation, so repeated calls to onCreateView do not stack old
        // entries.
        handles = new ArrayList<>();

        // The title lives in the host's toolbar, not in this fragment's layout. It is looked up
        // from getActivity(), not from rootView.
        titleView = (TextView) ((Toolbar) getActivity().findViewById(R.id.toolbar)).findViewById(R.id.toolbar_title);

        // The manager button leaves this screen for TimelineFragment. Its handler is attached
        // after button 0's handler below.
        managerButton = rootView.findViewById(R.id.manager);

        // This is the same view that scrollToHandleButton later finds again by id.
        buttonScroll = rootView.findViewById(R.id.timeline_buttonLayout);

        // Ids date_0 through date_27 map one to one onto handleButton0 through handleButton27. An
        // id missing from R.layout.timelinefragment would leave that field null, and its setText
        // or setOnClickListener call below would then throw.
        handleButton0 = rootView.findViewById(R.id.date_0);
        handleButton1 = rootView.findViewById(R.id.date_1);
        handleButton2 = rootView.findViewById(R.id.date_2);
        handleButton3 = rootView.findViewById(R.id.date_3);
        handleButton4 = rootView.findViewById(R.id.date_4);
        handleButton5 = rootView.findViewById(R.id.date_5);
        handleButton6 = rootView.findViewById(R.id.date_6);
        handleButton7 = rootView.findViewById(R.id.date_7);
        handleButton8 = rootView.findViewById(R.id.date_8);
        handleButton9 = rootView.findViewById(R.id.date_9);
        handleButton10 = rootView.findViewById(R.id.date_10);
        handleButton11 = rootView.findViewById(R.id.date_11);
        handleButton12 = rootView.findViewById(R.id.date_12);
        handleButton13 = rootView.findViewById(R.id.date_13);
        handleButton14 = rootView.findViewById(R.id.date_14);
        handleButton15 = rootView.findViewById(R.id.date_15);
        handleButton16 = rootView.findViewById(R.id.date_16);
        handleButton17 = rootView.findViewById(R.id.date_17);
        handleButton18 = rootView.findViewById(R.id.date_18);
        handleButton19 = rootView.findViewById(R.id.date_19);
        handleButton20 = rootView.findViewById(R.id.date_20);
        handleButton21 = rootView.findViewById(R.id.date_21);
        handleButton22 = rootView.findViewById(R.id.date_22);
        handleButton23 = rootView.findViewById(R.id.date_23);
        handleButton24 = rootView.findViewById(R.id.date_24);
        handleButton25 = rootView.findViewById(R.id.date_25);
        handleButton26 = rootView.findViewById(R.id.date_26);
        handleButton27 = rootView.findViewById(R.id.date_27);

        // Must run after all 28 buttons are found and after `handles` is created, because it fills
        // both.
        populateHandleButtons();

        // Each handle button's handler follows the same pattern: it marks its own button grey
        // (#646663) and the other 27 white, shows the entry as the title, and rebuilds the
        // timeline using the same prefix rules as onCreateView.
        handleButton0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearTweets needs a non-null adapter. A setup call in onCreateView has assigned
                // one before any button can be clicked.
                clearTweets();
                // This local shadows the field message. The field keeps the entry from the
                // fragment arguments; only the toolbar title and the timeline change.
                String message = handles.get(0);
                // Color.parseColor reads "#RRGGBB" as a fully opaque color and parses the string
                // again on every click. The previously grey button is not tracked: all 27 other
                // buttons are set to white each time.
                handleButton0.setTextColor(Color.parseColor("#646663"));
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                // The title shows the entry exactly as stored, prefix included.
                // setupCollectionTimeline strips '!' only from its own copy.
                titleView.setText(message);
                // Only the first character is tested: "@x" takes the user path and "!x" the
                // collection path. An empty entry takes the search path, because startsWith
                // returns false on "" for both prefixes.
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });


        // replace takes this fragment out of R.id.frame_layout and shows a new TimelineFragment.
        // Because of the back-stack entry, pressing back reverses the transaction, and this
        // fragment's onCreateView runs again, which builds a new handles list.
        managerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new TimelineFragment is created on every tap, with no arguments set.
                TimelineFragment timelineFragment = new TimelineFragment();
                androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // getActivity() is used as a FragmentActivity to reach the support
                // FragmentManager. commit below schedules the transaction on the main thread
                // instead of running it immediately.
                transaction.replace(R.id.frame_layout, timelineFragment);

                // Add the transaction to the back stack
                transaction.addToBackStack(null);

                // Commit the transaction
                transaction.commit();
            }
        });

        handleButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                // Index 1 pairs with handleButton1. Changing an index here without changing the
                // button would grey one button and load a different button's entry.
                String message = handles.get(1);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.parseColor("#646663"));
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });
        handleButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                // handles.get(2) cannot fail here: if sportHandles had fewer entries,
                // populateHandleButtons would already have thrown on the same index during
                // onCreateView.
                String message = handles.get(2);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.parseColor("#646663"));
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearTweets runs before the new adapter exists, so it reads the count of the
                // adapter that is about to be replaced.
                clearTweets();
                String message = handles.get(3);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.parseColor("#646663"));
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    // Example: an entry "!abc" calls setupCollectionTimeline("!abc"), which loads
                    // with "abc" while the title still shows "!abc".
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                // Nothing in these handlers scrolls the row. The clicked button is already on
                // screen, and populateHandleButtons is the only caller of scrollToHandleButton.
                String message = handles.get(4);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.parseColor("#646663"));
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    // Tapping the same button twice rebuilds the timeline and adapter again. No
                    // check skips a rebuild when the entry is already shown.
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(5);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.parseColor("#646663"));
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                // The title changes before the new timeline is built, so it shows the new entry
                // even while the list still holds the old adapter's rows.
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(6);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.parseColor("#646663"));
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                // Any text set on the title by other code is overwritten here with the raw entry.
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(7);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.parseColor("#646663"));
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    // With an '@' entry, userTimeline is reassigned to the new timeline, and the
                    // previous one is no longer referenced by this fragment.
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(8);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.parseColor("#646663"));
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(9);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                // Button 9 is greyed before button 8 is whitened. The order does not matter
                // because each of the 28 buttons receives exactly one color in this handler.
                handleButton9.setTextColor(Color.parseColor("#646663"));
                handleButton8.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(10);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.parseColor("#646663"));
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    // setupUserTimeline receives the '@' entry as stored, for example "@abc", and
                    // passes it on with the prefix.
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(11);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.parseColor("#646663"));
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(12);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                // Buttons 11 and 12 are set in swapped positions here, and each is still set once.
                handleButton12.setTextColor(Color.parseColor("#646663"));
                handleButton11.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(13);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                // Buttons 11 to 13 are set out of numeric order in this handler and the next few,
                // but every button from 0 to 27 still appears once in each.
                handleButton13.setTextColor(Color.parseColor("#646663"));
                handleButton12.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(14);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.parseColor("#646663"));
                handleButton13.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(15);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.parseColor("#646663"));
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    // The collection path strips only leading '!' characters. An entry such as
                    // "!a!b" loads with "a!b".
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(16);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.parseColor("#646663"));
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    // The search path is the fallback for every entry that does not start with '@'
                    // or '!', including entries that are plain words or that contain those
                    // characters later.
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(17);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.parseColor("#646663"));
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(18);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                // Handlers 18 and 20 set the buttons in plain numeric order; handler 19 swaps only
                // buttons 18 and 19.
                handleButton18.setTextColor(Color.parseColor("#646663"));
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);

                // Like every handler, this sets the title from the local entry before dispatching
                // on its prefix.
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(19);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.parseColor("#646663"));
                handleButton18.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    // An entry "@abc" reaches setupUserTimeline as "@abc", prefix included.
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(20);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.parseColor("#646663"));
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    // setAdapter detaches the previous adapter from the RecyclerView. The old
                    // TimelineAdapter is then referenced only by any delayed check that has not
                    // run yet, and that check reads the field anyway.
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(21);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                // For buttons 21 to 27, the clicked button is greyed in the slot where button 20
                // usually is, and button 20 is whitened in the clicked button's slot. The
                // resulting colors are the same as with a list in numeric order.
                handleButton21.setTextColor(Color.parseColor("#646663"));
                handleButton20.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(22);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.parseColor("#646663"));
                handleButton21.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(23);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.parseColor("#646663"));
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    // A search entry here schedules its own 1200 ms check. A check left over from
                    // an earlier click reads the new adapter too.
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(24);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.parseColor("#646663"));
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    // The layout manager is rebuilt from columnCount on every dispatch, so a grid
                    // or a list is chosen again for each click.
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(25);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.parseColor("#646663"));
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(26);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.parseColor("#646663"));
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.WHITE);
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    // Example: an entry "!abc" makes the title show "!abc" while the collection
                    // loads with "abc".
                    setupSearchTimeline(message);
                }
            }
        });

        handleButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = handles.get(27);
                handleButton0.setTextColor(Color.WHITE);
                handleButton1.setTextColor(Color.WHITE);
                handleButton2.setTextColor(Color.WHITE);
                handleButton3.setTextColor(Color.WHITE);
                handleButton4.setTextColor(Color.WHITE);
                handleButton5.setTextColor(Color.WHITE);
                handleButton6.setTextColor(Color.WHITE);
                handleButton7.setTextColor(Color.WHITE);
                handleButton8.setTextColor(Color.WHITE);
                handleButton9.setTextColor(Color.WHITE);
                handleButton10.setTextColor(Color.WHITE);
                handleButton11.setTextColor(Color.WHITE);
                handleButton12.setTextColor(Color.WHITE);
                handleButton13.setTextColor(Color.WHITE);
                handleButton14.setTextColor(Color.WHITE);
                handleButton15.setTextColor(Color.WHITE);
                handleButton16.setTextColor(Color.WHITE);
                handleButton17.setTextColor(Color.WHITE);
                handleButton18.setTextColor(Color.WHITE);
                handleButton19.setTextColor(Color.WHITE);
                handleButton27.setTextColor(Color.parseColor("#646663"));
                handleButton21.setTextColor(Color.WHITE);
                handleButton22.setTextColor(Color.WHITE);
                handleButton23.setTextColor(Color.WHITE);
                handleButton24.setTextColor(Color.WHITE);
                handleButton25.setTextColor(Color.WHITE);
                handleButton26.setTextColor(Color.WHITE);
                handleButton20.setTextColor(Color.WHITE);
                // After this handler the title shows handles.get(27), while the field message, and
                // so the composer text in onViewCreated's handler, still hold the starting entry.
                titleView.setText(message);
                if (message.startsWith("@")){
                    setupUserTimeline(message);
                } else if (message.startsWith("!")){
                    setupCollectionTimeline(message);
                } else {
                    setupSearchTimeline(message);
                }
            }
        });

        // The same object is stored in rootView and returned, so later lookups through rootView
        // and the view the framework holds agree.
        return rootView;
    }

    /**
     * Reads the current adapter's item count through TimelineAdapter.getItemCount and returns
     * nothing; the count is not kept. adapter must be non-null, which holds once onCreateView has
     * run a setup method.
     */
    public void clearTweets(){
        adapter.getItemCount();
    }

    /**
     * Copies every entry of MainActivity.sportHandles into handles, labels buttons 0 to 27, then
     * scrolls the row to the first entry equal to message. It appends without clearing the list,
     * so it relies on onCreateView having just created an empty list; a second call on the same
     * list would put the copies after index 27 and leave the labels unchanged.
     */
    public void populateHandleButtons(){

        // Read from a static field of MainActivity on each call. A null array makes the for-each
        // below throw NullPointerException.
        String[] handleArray = MainActivity.sportHandles;
        // Declared before the copy loop but used only by the scroll loop below, where it starts at
        // 0.
        int index = 0;
        for(String handle : handleArray){

            // Entries are added in array order, duplicates included.
            handles.add(handle);
            // The entry itself is the format string, so a '%' inside it is read as a conversion:
            // an entry "50%" throws UnknownFormatConversionException, and a null entry throws
            // NullPointerException. Entries without '%' are logged unchanged.
            Log.i("score dates: ", String.format(handle));
        }

        // Throws IndexOutOfBoundsException if fewer than 28 entries were loaded. Entries past
        // index 27 are kept in `handles` but get no button.
        handleButton0.setText(handles.get(0));
        handleButton1.setText(handles.get(1));
        handleButton2.setText(handles.get(2));
        handleButton3.setText(handles.get(3));
        handleButton4.setText(handles.get(4));
        handleButton5.setText(handles.get(5));
        handleButton6.setText(handles.get(6));
        handleButton7.setText(handles.get(7));
        handleButton8.setText(handles.get(8));
        handleButton9.setText(handles.get(9));
        handleButton10.setText(handles.get(10));
        handleButton11.setText(handles.get(11));
        handleButton12.setText(handles.get(12));
        handleButton13.setText(handles.get(13));
        handleButton14.setText(handles.get(14));
        handleButton15.setText(handles.get(15));
        handleButton16.setText(handles.get(16));
        handleButton17.setText(handles.get(17));
        handleButton18.setText(handles.get(18));
        handleButton19.setText(handles.get(19));
        handleButton20.setText(handles.get(20));
        handleButton21.setText(handles.get(21));
        handleButton22.setText(handles.get(22));
        handleButton23.setText(handles.get(23));
        handleButton24.setText(handles.get(24));
        handleButton25.setText(handles.get(25));
        handleButton26.setText(handles.get(26));
        handleButton27.setText(handles.get(27));

        // scroll the button row to the entry currently shown
        for(; index < handles.size(); index++){

            Log.d("forloop", String.valueOf(index));
            // equals compares against the field message, the argument string with any prefix, so
            // an argument "!abc" matches an entry "!abc" but not "abc". With duplicates, break
            // stops at the first match. If no entry matches, the row stays at its start.
            if (handles.get(index).equals(message)){
                // Example: a match at index 5 on a 5600 px row scrolls to 1000. A match at index
                // 30, past the buttons, asks for 6000 on that row, which the scroll view clamps to
                // the row's end.
                scrollToHandleButton(index);
                break;
            }
        }
    }

    /**
     * Only calls the base implementation. The timeline is not reloaded when the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancels a toast stored in the field, if there is one, then clears handler before the base
     * teardown.
     */
    @Override
    public void onDestroy() {
        if (toast != null) {
            toast.cancel();
        }
        // removeCallbacksAndMessages(null) drops every Runnable still queued on handler, which
        // includes any pending empty-result check, so that check cannot call getActivity() after
        // destruction. The Runnable from scrollToHandleButton is posted through the scroll view,
        // not through handler, and is not removed here.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
