// Stand-in for Twitter Kit's timeline adapter: a RecyclerView adapter showing a timeline's tweets.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import d.e.e.a.a.g0.u;
import d.e.e.a.a.g0.v;

import java.util.List;

public class x0 extends RecyclerView.Adapter<x0.d_2> {

    /** Style resource id handed to each tweet view. */
    protected final int h;
    /** Action callback handed to each tweet view. */
    protected final d.e.e.a.a.d_2<u> g;
    private final List<u> tweets;

    /** Loads the timeline's tweets now; the adapter keeps that snapshot. */
    public x0(Context context, m0<u> timeline, int styleResId, d.e.e.a.a.d_2<u> actionCallback) {
        this.h = styleResId;
        this.g = actionCallback;
        // Later posts never appear; Twitter Kit's adapter can refresh and page.
        this.tweets = timeline.items();
    }

    @Override
    public d_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        p view = new p(parent.getContext(), new v().a(), h);
        view.setOnActionCallback(g);
        return new d_2(view);
    }

    @Override
    public void onBindViewHolder(d_2 holder, int position) {
        ((p) holder.itemView).setTweet(tweets.get(position));
    }

    @Override
    public int getItemCount() {
        return tweets.size();
    }

    public static class d_2 extends RecyclerView.ViewHolder {

        public d_2(p view) {
            super(view);
        }
    }
}
