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
 * Shows one timeline chosen by the "message" argument, with a row of 28 date buttons that switch
 * it. Every button handler and populateDateButtons index the list `dates` from 0 to 27, so that
 * list must hold at least 28 entries.
 */
public class TimelineFragment2 extends Fragment {

    View rootView;
    String message;
    TextView titleView;
    Toast toast;
    final Handler handler = new Handler();
    HorizontalScrollView buttonScroll;
    ImageButton managerButton;
    b1 userTimeline;
    TimelineAdapter adapter;
    RecyclerView tweetRecycler;
    List<String> dates;
    /**
     * Button n is always paired with dates.get(n), both for its label and for the timeline it
     * loads when clicked.
     */
    private Button dateButton0, dateButton1, dateButton2, dateButton3, dateButton4, dateButton5, dateButton6, dateButton7, dateButton8, dateButton9, dateButton10, dateButton11, dateButton12, dateButton13, dateButton14, dateButton15, dateButton16, dateButton17,
    dateButton18, dateButton19, dateButton20, dateButton21, dateButton22, dateButton23, dateButton24, dateButton25, dateButton26, dateButton27;
    /**
     * Stays 1 until onCreate reads R.integer.column_count. Values up to 2 give a single-column list;
     * anything above 2 gives a 2-column grid.
     */
    private int columnCount = 1;
    /**
     * Shared by every adapter built here. On a failure of type x it sends the user to
     * LoginWithTwitter. Other failures, and every success, are ignored.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // titleView and message are both set in onCreateView, so this line relies on onCreateView having run before
        // onViewCreated.
        titleView.setText(message);

        FloatingActionButton fab = rootView.findViewById(R.id.fabTimeline);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // A null session means nobody is signed in. In that case the button opens the
                // login screen instead of the composer.
                e0 tweetSession = b0.j().k().c();
                if(tweetSession != null){

                    ComposerActivity.a builder = new ComposerActivity.a(getActivity());
                    builder.d(tweetSession);
                    builder.b();
                    // The composer is prefilled with the current timeline key, whether that is a
                    // handle, a collection or a search term.
                    builder.c(message);
                    intent = builder.a();

                } else {

                    intent = new Intent(getActivity(), LoginWithTwitter.class);
                    // CLEAR_TOP reuses an existing LoginWithTwitter instance already on the task
                    // stack, instead of stacking a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                }
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Scrolls the date row so that button `position` comes into view.
     */
    public void scrollToDateButton(final int position) {

        final HorizontalScrollView scrollView = rootView.findViewById(R.id.timeline_buttonLayout);
        // The scroll is posted so it runs after layout; before layout the child width is still 0.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int focusWidth = scrollView.getChildAt(0).getWidth();
                // the row holds 28 date buttons, each taken as an equal share of its width
                int scrollSpot = (focusWidth / 28) * position;
                scrollView.scrollTo(scrollSpot,0);
                Log.d("posSpot",String.valueOf(focusWidth));

            }
        });
    }

    /**
     * Builds each tweet row itself so it can attach the callback, focus settings and a link
     * handler of its own.
     */
    public class TimelineAdapter extends x0 {

        TimelineAdapter(Context context, m0<u> adapter, int styleResId, d.e.e.a.a.d_2<u> cb) {
            super(context, adapter, styleResId, cb);
        }

        @Override
        public d_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row starts with an empty placeholder tweet; the parent adapter supplies the
            // real tweet when the row is bound.
            final u buildUser = new v().a();
            final p view = new p(parent.getContext(), buildUser, h);
            view.setOnActionCallback(g);
            view.setFocusable(true);
            view.setClickable(true);
            // With FOCUS_BEFORE_DESCENDANTS the row takes focus before any of its child views,
            // which keeps the whole tweet selectable as one item.
            view.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

            view.setTweetLinkClickListener(new s0() {
                @Override
                public void a(u t, String url) {
                    Log.d("TweetLinkClicked", "tweet = " + t.C + "url = " + url);
                    // Any link inside a tweet opens in whichever app handles ACTION_VIEW for that
                    // URL.
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(viewIntent);
                }

            });

            return new x0.d_2(view);
        }

        @Override
        public int getItemCount() {

            // Returns the parent's count unchanged.
            int itemCount = super.getItemCount();
            return itemCount;
        }

    }

    /**
     * Precondition: passedHandle must contain at least one character that is not '!'. An empty
     * string, or a string made only of '!', makes charAt(0) throw StringIndexOutOfBoundsException.
     */
    void setupCollectionTimeline(String passedHandle) {
        // drop every leading '!' marker
        while (passedHandle.charAt(0) == '!') {
            // For example, "!!abc" becomes "abc" after two passes.
            passedHandle = passedHandle.substring(1, passedHandle.length());
        }

        a1.a builder = new a1.a();
        builder.b(passedHandle,"demolistowner");
        a1 collectionTimeline = builder.a();

        // Replaces the previous adapter. Anything that still holds the old adapter no longer sees
        // the list that is on screen.
        adapter = new TimelineAdapter(getActivity(), collectionTimeline, R.style.tw__TweetDarkWithActionsStyle, tweetActionCallback);

        tweetRecycler = rootView.findViewById(R.id.tweetRecycler);
        tweetRecycler.setLayoutManager(columnCount <= 2 ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2));
        tweetRecycler.setAdapter(adapter);
        Log.d("cunthole", String.valueOf(adapter.getItemCount()));

    }

    /**
     * The handle is passed on with any leading '@' still in place.
     */
    void setupUserTimeline(String passedHandle) {

        b1.a builder = new b1.a();
        builder.b(passedHandle);
        userTimeline = builder.a();

        adapter = new TimelineAdapter(getActivity(), userTimeline, R.style.tw__TweetDarkWithActionsStyle, tweetActionCallback);

        tweetRecycler = rootView.findViewById(R.id.tweetRecycler);
        tweetRecycler.setLayoutManager(columnCount <= 2 ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2));
        tweetRecycler.setAdapter(adapter);

    }

    /**
     * The whole message, prefix included, is used as the search query.
     */
    void setupSearchTimeline(String passedHandle) {

        String searchTerm = passedHandle.toString();
        k0.a builder = new k0.a();
        builder.b(searchTerm);
        k0 searchTimeline = builder.a();

        adapter = new TimelineAdapter(getActivity(), searchTimeline, R.style.tw__TweetDarkWithActionsStyle, tweetActionCallback);

        Log.d("child", String.valueOf(adapter));

        tweetRecycler = rootView.findViewById(R.id.tweetRecycler);
        tweetRecycler.setLayoutManager(columnCount <= 2 ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2));
        // Fixed size tells RecyclerView that item changes never alter the list's own dimensions.
        tweetRecycler.setHasFixedSize(true);
        tweetRecycler.setAdapter(adapter);

        // The timeline loads asynchronously. After 1200 ms the count is checked, and if it is
        // still 0 a "No Search Results" toast is shown. A load that takes longer than 1200 ms also
        // produces the toast.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("cunthole", String.valueOf(adapter.getItemCount()));

                if(adapter.getItemCount() == 0){
                    Toast.makeText(getActivity(), "No Search Results",Toast.LENGTH_LONG).show();
                }
            }
        },1200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Must run before onCreateView, because the setup methods called from onCreateView choose their layout manager
        // from columnCount.
        columnCount = requireContext().getResources().getInteger(R.integer.column_count);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.timelinefragment, container, false);
        // The "message" argument is required. If it is missing, the startsWith calls below throw.
        message = getArguments().getString("message");

        // '@' opens a user timeline, '!' a collection timeline, anything else a search
        if (message.startsWith("@")){
            setupUserTimeline(message);
        } else if(message.startsWith("!")){
            setupCollectionTimeline(message);
        } else {
            setupSearchTimeline(message);
        }

        // A fresh list is created on every view creation, so repeated calls to onCreateView do not stack old
        // entries.
        dates = new ArrayList<>();

        // The title lives in the host's toolbar, not in this fragment's layout. It is looked up
        // from getActivity(), not from rootView.
        titleView = (TextView) ((Toolbar) getActivity().findViewById(R.id.toolbar)).findViewById(R.id.toolbar_title);

        managerButton = rootView.findViewById(R.id.manager);

        buttonScroll = rootView.findViewById(R.id.timeline_buttonLayout);

        dateButton0 = rootView.findViewById(R.id.date_0);
        dateButton1 = rootView.findViewById(R.id.date_1);
        dateButton2 = rootView.findViewById(R.id.date_2);
        dateButton3 = rootView.findViewById(R.id.date_3);
        dateButton4 = rootView.findViewById(R.id.date_4);
        dateButton5 = rootView.findViewById(R.id.date_5);
        dateButton6 = rootView.findViewById(R.id.date_6);
        dateButton7 = rootView.findViewById(R.id.date_7);
        dateButton8 = rootView.findViewById(R.id.date_8);
        dateButton9 = rootView.findViewById(R.id.date_9);
        dateButton10 = rootView.findViewById(R.id.date_10);
        dateButton11 = rootView.findViewById(R.id.date_11);
        dateButton12 = rootView.findViewById(R.id.date_12);
        dateButton13 = rootView.findViewById(R.id.date_13);
        dateButton14 = rootView.findViewById(R.id.date_14);
        dateButton15 = rootView.findViewById(R.id.date_15);
        dateButton16 = rootView.findViewById(R.id.date_16);
        dateButton17 = rootView.findViewById(R.id.date_17);
        dateButton18 = rootView.findViewById(R.id.date_18);
        dateButton19 = rootView.findViewById(R.id.date_19);
        dateButton20 = rootView.findViewById(R.id.date_20);
        dateButton21 = rootView.findViewById(R.id.date_21);
        dateButton22 = rootView.findViewById(R.id.date_22);
        dateButton23 = rootView.findViewById(R.id.date_23);
        dateButton24 = rootView.findViewById(R.id.date_24);
        dateButton25 = rootView.findViewById(R.id.date_25);
        dateButton26 = rootView.findViewById(R.id.date_26);
        dateButton27 = rootView.findViewById(R.id.date_27);

        // Must run after all 28 buttons are found and after `dates` is created, because it fills
        // both.
        populateDateButtons();

        // Each date handler follows the same pattern: it marks its own button grey (#646663) and
        // the other 27 white, shows the entry as the title, and rebuilds the timeline using the
        // same prefix rules as onCreateView.
        dateButton0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(0);
                dateButton0.setTextColor(Color.parseColor("#646663"));
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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


        managerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimelineFragment timelineFragment = new TimelineFragment();
                androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces whatever is in frame_layout with a new TimelineFragment.
                transaction.replace(R.id.frame_layout, timelineFragment);

                // Add the transaction to the back stack
                transaction.addToBackStack(null);

                // Commit the transaction
                transaction.commit();
            }
        });

        dateButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(1);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.parseColor("#646663"));
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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
        dateButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(2);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.parseColor("#646663"));
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(3);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.parseColor("#646663"));
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(4);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.parseColor("#646663"));
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(5);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.parseColor("#646663"));
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(6);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.parseColor("#646663"));
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(7);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.parseColor("#646663"));
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(8);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.parseColor("#646663"));
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(9);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.parseColor("#646663"));
                dateButton8.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(10);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.parseColor("#646663"));
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(11);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.parseColor("#646663"));
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(12);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.parseColor("#646663"));
                dateButton11.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(13);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.parseColor("#646663"));
                dateButton12.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(14);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.parseColor("#646663"));
                dateButton13.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(15);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.parseColor("#646663"));
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(16);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.parseColor("#646663"));
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(17);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.parseColor("#646663"));
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(18);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.parseColor("#646663"));
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);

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

        dateButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(19);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.parseColor("#646663"));
                dateButton18.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(20);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.parseColor("#646663"));
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(21);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton21.setTextColor(Color.parseColor("#646663"));
                dateButton20.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(22);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.parseColor("#646663"));
                dateButton21.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(23);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.parseColor("#646663"));
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(24);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.parseColor("#646663"));
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(25);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.parseColor("#646663"));
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(26);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.parseColor("#646663"));
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.WHITE);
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

        dateButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTweets();
                String message = dates.get(27);
                dateButton0.setTextColor(Color.WHITE);
                dateButton1.setTextColor(Color.WHITE);
                dateButton2.setTextColor(Color.WHITE);
                dateButton3.setTextColor(Color.WHITE);
                dateButton4.setTextColor(Color.WHITE);
                dateButton5.setTextColor(Color.WHITE);
                dateButton6.setTextColor(Color.WHITE);
                dateButton7.setTextColor(Color.WHITE);
                dateButton8.setTextColor(Color.WHITE);
                dateButton9.setTextColor(Color.WHITE);
                dateButton10.setTextColor(Color.WHITE);
                dateButton11.setTextColor(Color.WHITE);
                dateButton12.setTextColor(Color.WHITE);
                dateButton13.setTextColor(Color.WHITE);
                dateButton14.setTextColor(Color.WHITE);
                dateButton15.setTextColor(Color.WHITE);
                dateButton16.setTextColor(Color.WHITE);
                dateButton17.setTextColor(Color.WHITE);
                dateButton18.setTextColor(Color.WHITE);
                dateButton19.setTextColor(Color.WHITE);
                dateButton27.setTextColor(Color.parseColor("#646663"));
                dateButton21.setTextColor(Color.WHITE);
                dateButton22.setTextColor(Color.WHITE);
                dateButton23.setTextColor(Color.WHITE);
                dateButton24.setTextColor(Color.WHITE);
                dateButton25.setTextColor(Color.WHITE);
                dateButton26.setTextColor(Color.WHITE);
                dateButton20.setTextColor(Color.WHITE);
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

        return rootView;
    }

    /**
     * Only reads the adapter's count; the list's contents are left unchanged.
     */
    public void clearTweets(){
        adapter.getItemCount();
    }

    public void populateDateButtons(){

        // Copies every entry of MainActivity.sportHandles, in order. Position in this array
        // decides which button shows the entry.
        String[] dateArray = MainActivity.sportHandles;
        int index = 0;
        String updatedTime;
        for(String playedTheTime : dateArray){

            updatedTime = playedTheTime;
            dates.add(updatedTime);
            Log.i("score dates: ", String.format(updatedTime).toString());
        }

        // Throws IndexOutOfBoundsException if fewer than 28 entries were loaded. Entries past
        // index 27 are kept in `dates` but get no button.
        dateButton0.setText(dates.get(0));
        dateButton1.setText(dates.get(1));
        dateButton2.setText(dates.get(2));
        dateButton3.setText(dates.get(3));
        dateButton4.setText(dates.get(4));
        dateButton5.setText(dates.get(5));
        dateButton6.setText(dates.get(6));
        dateButton7.setText(dates.get(7));
        dateButton8.setText(dates.get(8));
        dateButton9.setText(dates.get(9));
        dateButton10.setText(dates.get(10));
        dateButton11.setText(dates.get(11));
        dateButton12.setText(dates.get(12));
        dateButton13.setText(dates.get(13));
        dateButton14.setText(dates.get(14));
        dateButton15.setText(dates.get(15));
        dateButton16.setText(dates.get(16));
        dateButton17.setText(dates.get(17));
        dateButton18.setText(dates.get(18));
        dateButton19.setText(dates.get(19));
        dateButton20.setText(dates.get(20));
        dateButton21.setText(dates.get(21));
        dateButton22.setText(dates.get(22));
        dateButton23.setText(dates.get(23));
        dateButton24.setText(dates.get(24));
        dateButton25.setText(dates.get(25));
        dateButton26.setText(dates.get(26));
        dateButton27.setText(dates.get(27));

        // scroll the button row to the entry currently shown
        for(; index < dates.size(); index++){

            Log.d("forloop", String.valueOf(index));
            // The match must be exact and case-sensitive. Only the first match scrolls the row; if
            // nothing matches, the row stays where it is.
            if (dates.get(index).equals(message)){
                scrollToDateButton(index);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancels only the Toast stored in the field `toast`. Toasts created directly with
        // makeText are not tracked here.
        if (toast != null) {
            toast.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
