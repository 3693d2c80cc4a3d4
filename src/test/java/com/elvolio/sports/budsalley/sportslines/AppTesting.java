package com.elvolio.sports.budsalley.sportslines;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.g0;
import com.google.firebase.database.FirebaseDatabase;
import com.twitter.sdk.android.tweetui.TweetStore;

import d.e.e.a.a.b0;
import d.e.e.a.a.e0;
import d.e.e.a.a.y;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: runs the stand-in web server (stubs/webserver) as its own process on a document
 * root of this test JVM, writes pages into that root, starts the app, runs the main looper until
 * a load ends, and reads what the screen shows.
 */
final class AppTesting {

    private AppTesting() {
    }

    /** Nobody signed in to Twitter or Firebase, no tweets, no chat messages. */
    static void signedOut() {
        // Each store is cleared, so one test's session, tweets or messages do not carry over to
        // the next in the same JVM.
        b0.j().k().clearActiveSession();
        FirebaseAuth.getInstance().signOut();
        TweetStore.clear();
        FirebaseDatabase.b().clear();
    }

    /** Signs in to Twitter as the login button's stand-in account, and with it to Firebase. */
    static void signedIn() {
        // The token and secret match the Firebase credential below. "sportsfan" is the name
        // ChatTest expects on a sent row.
        b0.j().k().setActiveSession(new e0(new y("token-1", "secret-1"), 7301205118L, "sportsfan"));
        FirebaseAuth.getInstance().signInWithCredential(g0.a("token-1", "secret-1"));
    }

    /** A scoreboard page holding the given game blocks. */
    static String scoreboard(String... games) {
        // With no arguments, the page-content div is empty.
        return "<html><body><div id=\"page-content\">" + String.join("", games) + "</div></body></html>";
    }

    /** One game block as the scoreboard pages lay it out: codes come from the logo file names. */
    static String game(String awayCode, String awayName, String homeCode, String homeName) {
        // Status, broadcaster and lines (-3.5 and 44.5) are the same for every game; only the
        // codes and names vary.
        return "<div class=\"live-update\"><div class=\"game-status\">7:30 PM</div>"
                + "<div class=\"broadcaster\">ESPN</div><div><div class=\"in-progress-table section\"><table><tbody>"
                + "<tr><td class=\"team\"><a href=\"/t/1\"><img src=\"https://cdn.example/logos/" + awayCode + ".png\"></a>"
                + "<a class=\"team\" href=\"/t/2\">" + awayName + "</a></td><td>-3.5</td></tr>"
                + "<tr><td class=\"team\"><a href=\"/t/3\"><img src=\"https://cdn.example/logos/" + homeCode + ".png\"></a>"
                + "<a class=\"team\" href=\"/t/4\">" + homeName + "</a></td><td>44.5</td></tr>"
                + "</tbody></table></div></div></div>";
    }

    /**
     * Starts MainActivity on the NFL scoreboard (an empty page unless a test wrote one) and waits
     * for that first load, so no answer to it arrives after the test has moved on.
     */
    static MainActivity launchMain() throws Exception {
        // Written only when absent, so a page a test wrote first, as tapGame does, is kept.
        if (!Files.exists(root().resolve("www.cbssports.com/nfl/scoreboard/index.html"))) {
            write("www.cbssports.com/nfl/scoreboard/", scoreboard());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScoreboardFragment scores = (ScoreboardFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout);
        // Even the empty page must leave games non-empty, or this fails after 20 s.
        waitUntil(() -> !scores.games.isEmpty());
        return activity;
    }

    /** MainActivity on an NFL page with one game, whose row has just been tapped. */
    static MainActivity tapGame() throws Exception {
        write("www.cbssports.com/nfl/scoreboard/", scoreboard(game("KC", "Chiefs", "BUF", "Bills")));
        MainActivity activity = launchMain();
        RecyclerView games = activity.findViewById(R.id.list);
        // getChildAt(0) is null until the list has laid out a row.
        waitUntil(() -> games.getChildCount() > 0);
        games.getChildAt(0).performClick();
        return activity;
    }

    /** As tapGame, then runs the looper for the 2 s in which its timeline opens and checks for results. */
    static MainActivity openGameTimeline() throws Exception {
        MainActivity activity = tapGame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** The texts of every shown TextView (buttons included) under the view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view drops its whole subtree, including children that are themselves
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The document root of this JVM's server, started on first use. */
    static Path root() throws Exception {
        // One root per JVM, keyed by its pid. The server starts only when the directory is first
        // created, so it starts once per JVM.
        Path root = Paths.get("target", "stub-sites-" + ProcessHandle.current().pid()).toAbsolutePath();
        if (!Files.isDirectory(root)) {
            Files.createDirectories(root);
            start(root);
        }
        return root;
    }

    /** Starts the server on the given root and waits until it accepts connections. */
    static void start(Path root) throws Exception {
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // Runs StubWebServer.java through the single-file source launcher. The path is relative to
        // the working directory.
        Process server = new ProcessBuilder(java, "stubs/webserver/StubWebServer.java", root.toString())
                .inheritIO().start();
        // Nothing else stops the server; it is killed when this JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Up to 300 × 100 ms = 30 s of connection attempts.
        for (int i = 0; i < 300; i++) {
            // A successful connect means the server is listening; the socket is closed again at
            // once.
            try (Socket ignored = new Socket("127.0.0.1", 443)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        fail("the stand-in web server did not start");
    }

    /** Writes a file that the server gives for https://HOST/PATH (PATH ending in '/' gives index.html). */
    static void write(String hostAndPath, String content) throws Exception {
        Path file = root().resolve(hostAndPath.endsWith("/") ? hostAndPath + "index.html" : hostAndPath);
        Files.createDirectories(file.getParent());
        // Overwrites an existing file, so the last write to a path wins.
        Files.write(file, content.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked right after each idle, so one that already holds returns
        // without sleeping. The deadline is checked only after the condition has failed.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the load");
            }
            // A real sleep lets work on other threads, such as the server, move on between idles.
            Thread.sleep(20);
        }
    }
}
