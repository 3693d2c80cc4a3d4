/*
 * Launches the app against pages served from a document root on disk and reports what the
 * scoreboard shows. The server starts first, then MainActivity is built and resumed, and the main
 * looper runs until the scoreboard's games list fills or 20 seconds pass. Fifty more short looper
 * steps follow, then the toolbar title and each row's texts are printed and the whole window is
 * written as a PNG to target/app-launch.png.
 */
package com.elvolio.sports.budsalley.sportslines;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The app's start (not part of the test run): serves the document root named by -DdocRoot through
 * the stand-in web server, launches MainActivity, prints what it shows and saves a screenshot.
 *
 *     mvn -q test -Dtest=AppLaunch -DdocRoot=example
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        // Defaults to example, made absolute before it is passed to the server process.
        Path root = Paths.get(System.getProperty("docRoot", "example")).toAbsolutePath();
        AppTesting.start(root);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After setup, frame_layout holds the NFL scoreboard that a fresh start shows.
        ScoreboardFragment scores = (ScoreboardFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout);
        long end = System.currentTimeMillis() + 20000;
        // Unlike AppTesting.waitUntil, running out of time here does not fail; the launch still
        // prints and saves whatever is shown.
        while (scores.games.isEmpty() && System.currentTimeMillis() < end) {
            // idle runs the queued main-thread work; the sleep gives background loads time to
            // answer between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Let the images arrive.
        for (int i = 0; i < 50; i++) {
            // idleFor also moves the looper clock 20 ms each step, so delayed posts fire: 50 steps
            // make about one second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }

        System.out.println("Toolbar: " + ((TextView) activity.findViewById(R.id.toolbar_title)).getText());
        RecyclerView list = activity.findViewById(R.id.list);
        // Only rows the RecyclerView has laid out are children, so games off screen are not
        // printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Row " + (i + 1) + ": " + String.join(" | ", AppTesting.texts(list.getChildAt(i))));
        }

        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode lets draw paint real pixels; the decor view's size comes from the
        // layout that setup ran.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory does not exist.
        try (OutputStream out = new FileOutputStream("target/app-launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/app-launch.png");
    }
}
