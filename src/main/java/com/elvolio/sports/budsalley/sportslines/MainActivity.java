/*
 * Hosts one content fragment at a time in frame_layout and keeps the toolbar title in step with
 * it. onCreate loads the saved timeline entries into the static sportHandles, then shows the NFL
 * scoreboard only on a fresh start. Each later menu choice replaces the fragment through show,
 * which hands over the sport under the key "extraScore". The sport field remembers the last
 * scoreboard picked, so the trends and chat entries open for that sport without changing it.
 */
package com.elvolio.sports.budsalley.sportslines;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elvolio.sports.budsalley.sportslines.model.ChatEvent;

/**
 * The app's start: a toolbar whose options menu picks a sport's scoreboard, its trends or the chat,
 * each shown in frame_layout.
 */
public class MainActivity extends AppCompatActivity implements ScoreboardFragment.OnListFragmentInteractionListener,
        TrendFragment.OnListFragmentInteractionListener, ChatFragment.OnFragmentInteractionListener {

    /**
     * The 28 timeline entries ('@' a user, '!' a list, else a search term) that TimelineFragment2's
     * buttons show and TimelineFragment edits and saves.
     */
    public static String[] sportHandles;

    private TextView toolbarTitle;
    /**
     * The sport shown at a fresh start, and afterwards the last one picked; only showSport writes
     * it.
     */
    private String sport = "nfl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title goes in toolbar_title, which show sets on every switch.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);

        // Runs on every creation, recreations included, so a restart after the handles are saved
        // reads the new list; the field is static, so every reader shares this one array.
        sportHandles = loadArray("handlearray", this);

        // After a recreation the fragment manager restores the fragment that was showing, so only
        // a fresh start shows the NFL scoreboard here.
        if (savedInstanceState == null) {
            showSport(sport);
        }
    }

    /**
     * Reads what TimelineFragment.saveArray wrote; with nothing saved, the default handles.
     */
    public String[] loadArray(String prefix, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        // The count is stored apart from the entries, under keys such as handlearray_size,
        // handlearray_0 and handlearray_1; a missing or zero count means nothing was saved.
        int size = prefs.getInt(prefix + "_size", 0);
        if (size == 0) {
            return getResources().getStringArray(R.array.default_handles);
        }
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            // An entry absent under its key comes back as null even though the count includes it.
            array[i] = prefs.getString(prefix + "_" + i, null);
        }
        return array;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_nfl) {
            showSport("nfl");
        } else if (id == R.id.menu_mlb) {
            showSport("mlb");
        } else if (id == R.id.menu_nba) {
            showSport("nba");
        } else if (id == R.id.menu_ncaaf) {
            showSport("ncaaf");
        } else if (id == R.id.menu_nhl) {
            showSport("nhl");
        } else if (id == R.id.menu_ncaab) {
            showSport("ncaab");
        } else if (id == R.id.menu_trends) {
            // Trends and chat keep the current sport: after picking MLB, Trends gets "mlb" as its
            // argument and the title "MLB Trends".
            show(new TrendFragment(), sport, sport.toUpperCase() + " Trends");
        } else if (id == R.id.menu_chat) {
            show(new ChatFragment(), sport, "Chat");
        } else {
            // Items not handled here go to the superclass; the branches above return true to mark
            // the item consumed.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void showSport(String sport) {
        this.sport = sport;
        show(new ScoreboardFragment(), sport, sport.toUpperCase() + " Scores");
    }

    private void show(Fragment fragment, String sport, String title) {
        Bundle bundle = new Bundle();
        // Every fragment shown here reads its sport from this one key.
        bundle.putString("extraScore", sport);
        fragment.setArguments(bundle);
        // replace drops whatever fragment frame_layout held; commit only schedules the change on
        // the main thread, so the title below is set before the new fragment appears.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment)
                .commit();
        toolbarTitle.setText(title);
    }

    @Override
    public void onItemInteraction(ChatEvent item) {
        // The fragments already act on a tapped row themselves.
    }
}
