package com.example.gujarati_video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import songserver.SongServer;

/**
 * What the tests share: the server stand-in on 127.0.0.1 with the app's server_url pointed at it,
 * Picasso's provider as the host would create it, and helpers that drive the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    SongServer server;

    @Before
    public void startHost() throws Exception {
        // Picasso takes its context from this provider, so it must exist before any screen loads
        // an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // SplashScreen treats version 1 as current and opens HomeScreen; SplashScreenTest uses 2
        // to get the update dialog.
        startServer(1);
    }

    @After
    public void stopHost() {
        server.stop();
        // Glide is a process-wide singleton; tearing it down keeps one test's instance and pending
        // loads out of the next.
        Glide.tearDown();
    }

    void startServer(int latestVersionCode) throws Exception {
        // A test may restart with another version code, so the old server is stopped first.
        if (server != null) {
            server.stop();
        }
        server = new SongServer(0, latestVersionCode, Paths.get("stubs/songserver/songs.tsv"));
        // The URL uses the port reported by port(), not the 0 passed in. The trailing slash
        // matters because callers append names such as getSongs.php.
        System.setProperty("server_url", "http://127.0.0.1:" + server.port() + "/");
    }

    /** Runs the main looper, its clock included, until the condition holds or about 10 s pass. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The real sleep lets Volley's background threads answer. 200 rounds of 50 ms is about 10
        // s of wall time, and 20 s of looper time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more, so a timeout fails the test instead of returning quietly.
        assertTrue("timed out", condition.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen that the activity started last, started with the intent that it was given. */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent + " is not " + expected, intent != null
                && expected.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        // Robolectric does no layout by itself. The 4000 px height lays out later rows such as row
        // 9 of 17; an unbound row gives null and a NullPointerException below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
