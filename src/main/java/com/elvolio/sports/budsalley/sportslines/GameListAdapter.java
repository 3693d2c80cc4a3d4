/*
 * Binds a list of GameItem rows into inflated fragment_item views for a RecyclerView. Image fields
 * are fetched with Picasso and text fields are copied into TextViews. A tap on a row notifies the
 * scoreboard listener, then pushes a TimelineFragment2 onto the activity's back stack. The
 * fragment gets the row's game tag as its "message" argument. The adapter reads the shared items
 * list on every bind and count, and the Context it holds must be the MainActivity that hosts
 * frame_layout.
 */
package com.elvolio.sports.budsalley.sportslines;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolio.sports.budsalley.sportslines.model.ChatEvent;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link GameItem} and makes a call to the
 * specified {@link ScoreboardFragment.OnListFragmentInteractionListener}.
 */
public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.GameViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so a caller that changes this list must
     * also tell the adapter so positions stay in range.
     */
    public List<GameItem> items;
    private final ScoreboardFragment.OnListFragmentInteractionListener listener;
    /**
     * Used both as the Picasso context and, on click, cast to MainActivity, so passing any other
     * Context makes a row tap throw ClassCastException.
     */
    private Context context;

    public GameListAdapter(List<GameItem> items, ScoreboardFragment.OnListFragmentInteractionListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public GameListAdapter.GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_item, parent, false);
        return new GameListAdapter.GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GameViewHolder holder, int position) {
        GameItem item = items.get(position);
        // Each image is loaded only when its location is non-null; markers are scaled to 16x16 and
        // team/home icons to 32x32.
        if (item.getAwayMarker() != null) {
            Picasso.with(context).load(item.getAwayMarker()).resize(16, 16).into(holder.awayMarkerView);
        }
        if (item.getHomeMarker() != null) {
            Picasso.with(context).load(item.getHomeMarker()).resize(16, 16).into(holder.homeMarkerView);
        }
        if (item.getTeamIcon() != null) {
            Picasso.with(context).load(item.getTeamIcon()).resize(32, 32).into(holder.teamIconView);
        }
        if (item.getHomeIcon() != null) {
            Picasso.with(context).load(item.getHomeIcon()).resize(32, 32).into(holder.homeIconView);
        }

        // Text fields are set without null checks, so a null value from the item shows as empty
        // text.
        holder.gameTvView.setText(item.getGameTv());
        holder.teamView.setText(item.getTeam());
        holder.homeTextView.setText(item.getHomeText());
        holder.runsView.setText(item.getRuns());
        holder.hitsView.setText(item.getHits());
        holder.errorsView.setText(item.getErrors());
        holder.bottomInfoView.setText(item.getBottomInfo());
        holder.gameTagView.setText(item.getGameTag());

        // A new listener is attached on every bind; it closes over the holder, so it acts on
        // whatever the holder shows at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; when it is null the fragment transaction below still
                // runs.
                if (null != listener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    listener.onItemInteraction(holder.gameSelection);
                }

                // The tag is read from the bound TextView, not the item, so it carries the text
                // last bound to this holder.
                Bundle bundle = new Bundle();
                bundle.putString("message", holder.gameTagView.getText().toString());
                // set Fragmentclass Arguments
                Fragment fragobj = new TimelineFragment2();
                fragobj.setArguments(bundle);
                FragmentTransaction transaction = ((MainActivity) context)
                        .getSupportFragmentManager().beginTransaction();
                // add rather than replace keeps the current fragment under the new one, and the
                // back-stack entry lets Back remove TimelineFragment2 again.
                transaction.add(R.id.frame_layout, fragobj);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView gameTvView;
        public final TextView teamView;
        public final TextView homeTextView;
        public final TextView runsView;
        public final TextView hitsView;
        public final TextView errorsView;
        public final TextView bottomInfoView;
        public ImageView awayMarkerView;
        public ImageView homeMarkerView;
        public ImageView teamIconView;
        public ImageView homeIconView;
        public ChatEvent gameSelection;
        public final TextView gameTagView;

        /**
         * Looks each child view up once per holder so later binds reuse the references instead of
         * searching the tree again.
         */
        public GameViewHolder(View view) {
            super(view);
            itemView = view;
            awayMarkerView = view.findViewById(R.id.away_marker);
            homeMarkerView = view.findViewById(R.id.home_marker);
            gameTvView = view.findViewById(R.id.gameTV);
            teamIconView = view.findViewById(R.id.team_icon);
            homeIconView = view.findViewById(R.id.home_icon);
            teamView = view.findViewById(R.id.team);
            homeTextView = view.findViewById(R.id.hometext);
            runsView = view.findViewById(R.id.runs);
            hitsView = view.findViewById(R.id.hits);
            errorsView = view.findViewById(R.id.errors);
            bottomInfoView = view.findViewById(R.id.bottomInfo);
            gameTagView = view.findViewById(R.id.gameTag);
        }
    }
}
