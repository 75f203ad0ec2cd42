/*
 * Runs SplashScreen's version check against the local server in three cases. When the server
 * reports 1, the splash opens HomeScreen and finishes. When startServer(2) reports a higher
 * version, an update dialog appears: its positive button opens the app's store page and its
 * negative button finishes the splash. When the server is stopped, an error dialog appears whose
 * positive button starts SplashScreen again and finishes the current one.
 */
package com.example.gujarati_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The version check that SplashScreen, the launcher, asks of the server. */
public class SplashScreenTest extends AppTest {

    static AlertDialog answer() throws InterruptedException {
        // The dialog appears only after the server answers, so the main looper is driven until an
        // AlertDialog exists.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void currentVersionOpensHomeScreen() throws Exception {
        SplashScreen splash = start(SplashScreen.class, new Intent());
        // Finishing is the sign that the splash has moved on; the started intent is checked next.
        waitFor(splash::isFinishing);
        next(splash, HomeScreen.class);
    }

    @Test
    public void olderVersionAsksForTheUpdate() throws Exception {
        startServer(2);
        SplashScreen splash = start(SplashScreen.class, new Intent());
        AlertDialog update = answer();
        assertTrue(message(update).contains("update your app"));
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.example.gujarati_video",
                shadowOf(splash).getNextStartedActivity().getDataString());
        // Both buttons belong to the same dialog: the positive one does not finish the screen, and
        // the negative one does.
        click(update.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverDownOffersRetry() throws Exception {
        server.stop();
        SplashScreen splash = start(SplashScreen.class, new Intent());
        AlertDialog error = answer();
        assertEquals("Check your internet!!", message(error));
        click(error.getButton(DialogInterface.BUTTON_POSITIVE));
        next(splash, SplashScreen.class);
        assertTrue(splash.isFinishing());
    }
}
