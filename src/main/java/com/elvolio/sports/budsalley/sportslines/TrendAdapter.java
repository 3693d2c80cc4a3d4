/*
 * Binds each Trend in the shared items list to a trend_item row, filling the title and three
 * cells, and gives every row a click handler. A tap first reports to the listener when there is
 * one, then, when the session read at tap time is not null, builds a composer intent carrying the
 * row's Trend.toString text and starts it from the adapter's context. The list is read on every
 * bind and count, so changes to it show only after a notify call.
 */
package com.elvolio.sports.budsalley.sportslines;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvolio.sports.budsalley.sportslines.model.ChatEvent;
import com.twitter.sdk.android.tweetcomposer.ComposerActivity;

import d.e.e.a.a.b0;
import d.e.e.a.a.e0;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Trend} and makes a call to the
 * specified {@link TrendFragment.OnListFragmentInteractionListener}.
 */
public class TrendAdapter extends RecyclerView.Adapter<TrendAdapter.TrendViewHolder> {

    /**
     * The list the fragment fills; whoever changes it must call a notify method on the adapter.
     */
    public List<Trend> items;
    /**
     * May be null; every tap checks it before calling.
     */
    private final TrendFragment.OnListFragmentInteractionListener listener;
    /**
     * Used to build and start the composer intent, which needs FLAG_ACTIVITY_NEW_TASK unless this
     * is an Activity context.
     */
    private Context context;

    public TrendAdapter(List<Trend> items, TrendFragment.OnListFragmentInteractionListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public TrendAdapter.TrendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trend_item, parent, false);
        return new TrendAdapter.TrendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TrendViewHolder holder, int position) {
        // Final so the click handler keeps the trend of this bind; a recycled holder gets a fresh
        // handler with its new trend on the next bind.
        final Trend item = items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.oneView.setText(item.getOne());
        holder.twoView.setText(item.getTwo());
        holder.threeView.setText(item.getThree());

        // Each bind replaces the holder's previous handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemInteraction(holder.trendSelection);
                }
                // Signed in to Twitter, a tapped trend opens the composer with its text.
                e0 session = b0.j().k().c();
                // Read at tap time, not at bind time, so a session that appears after the list is
                // shown still takes effect.
                if (session != null) {
                    ComposerActivity.a builder = new ComposerActivity.a(context);
                    builder.d(session);
                    builder.b();
                    // The text is the title and the three cells joined by spaces, with the spare
                    // field appended and the whole trimmed.
                    builder.c(item.toString());
                    Intent intent = builder.a();
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows items directly; the adapter keeps no copy.
        return items.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class TrendViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView titleView;
        public final TextView oneView;
        public final TextView twoView;
        public final TextView threeView;
        public ChatEvent trendSelection;

        public TrendViewHolder(View view) {
            super(view);
            itemView = view;
            titleView = view.findViewById(R.id.trend_title);
            oneView = view.findViewById(R.id.trend_one);
            twoView = view.findViewById(R.id.trend_two);
            threeView = view.findViewById(R.id.trend_three);
        }
    }
}
