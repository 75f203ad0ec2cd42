/*
 * Shows a loader that can't be cancelled, asks the server through Volley whether version code 1
 * must be updated, and acts on the answer. An answer containing "no" opens an update dialog. Any
 * other answer posts myRunnable, which opens HomeScreen after one second and finishes the splash.
 * A network error offers Retry, which relaunches the splash, or Exit. Both callbacks stop the
 * request queue and dismiss the loader first, while onPause and onBackPressed cancel the delayed
 * jump through the shared handler and onResume posts it again.
 */
package com.example.gujarati_video;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class SplashScreen extends AppCompatActivity {


    /**
     * Created in onCreate on the main thread, so the navigation runnable posted on it runs on the
     * UI thread.
     */
    Handler handler;
    /**
     * Stays null until an answer that does not ask for an update arrives; onResume tests it before
     * posting again.
     */
    private Runnable myRunnable;
    /**
     * The loader of this splash. Both callbacks null-check it before dismissing.
     */
    private Dialog dialogloader;

    /**
     * Base of the server's URLs. The Java system property server_url points it at another server.
     */
    public static String serverUrl() {
        // The default ends with a slash, so callers append a script name directly, as onCreate
        // does with checkVersion.php.
        return System.getProperty("server_url", "http://203.0.113.10/bus_simulation/gujaratiSongs/");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        handler = new Handler();

        try {
            dialogloader = new Dialog(SplashScreen.this);
            dialogloader.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogloader.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogloader.setContentView(R.layout.fb_int);
            // With both ways of cancelling turned off, the loader stays up until one of the Volley
            // callbacks dismisses it.
            dialogloader.setCancelable(false);
            dialogloader.setCanceledOnTouchOutside(false);
            dialogloader.show();
            dialogloader.getWindow().setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The server answers with "no" when this version code must be updated
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Volley delivers the response or the error on the main thread, so both listeners touch
        // dialogs and start activities directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, serverUrl() + "checkVersion.php?versioncode=1",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The queue was made for this one request, so it is stopped as soon as an
                        // answer arrives; the error listener does the same.
                        requestQueue.stop();
                        try {
                            // dismiss can throw IllegalArgumentException when the dialog's window
                            // is no longer attached; it is ignored so the branching below still
                            // runs.
                            if (dialogloader != null && dialogloader.isShowing()) {
                                dialogloader.dismiss();
                            }
                        } catch (IllegalArgumentException ignored) {
                        }
                        // This is a substring test: the body need not equal "no", and any response
                        // containing those two letters takes the update path.
                        if (response.contains("no")) {
                            new AlertDialog.Builder(SplashScreen.this).setTitle("Update").setMessage("New Version is rollout on play store!\nPlease update your app now!").setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Opens this app's store page through the market: scheme; the
                                    // splash is not finished, so it stays underneath.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                                }
                            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Declining the update closes the splash without ever reaching
                                    // HomeScreen.
                                    finish();
                                }
                            }).setIcon(android.R.drawable.ic_dialog_alert).show();
                        } else {
                            // The runnable is kept in myRunnable so onPause and onBackPressed can
                            // cancel the delayed jump to HomeScreen, and onResume post it again.
                            handler.postDelayed(myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    Intent i = new Intent(SplashScreen.this, HomeScreen.class);
                                    startActivity(i);
                                    // Finishing removes the splash from the back stack, so Back on
                                    // HomeScreen does not return here.
                                    finish();

                                }
                            }, 1000);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                try {
                    if (dialogloader != null && dialogloader.isShowing()) {
                        dialogloader.dismiss();
                    }
                } catch (IllegalArgumentException ignored) {
                }
                // setCancelable(false) makes the user choose between Retry and EXIT.
                new AlertDialog.Builder(SplashScreen.this)
                        .setTitle("ERROR!")
                        .setMessage("Check your internet!!")
                        .setPositiveButton("Retry", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                // Starts a fresh SplashScreen, whose onCreate shows the loader and
                                // sends a new check; finishing this one keeps a single splash on
                                // the stack.
                                Intent intent = new Intent(SplashScreen.this, SplashScreen.class);
                                startActivity(intent);
                                finish();

                            }
                        })
                        .setCancelable(false)
                        .setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert).show();


            }
        });
        // Adding the request starts it; onCreate returns at once, and the listeners above run when
        // the answer or the error arrives.
        requestQueue.add(stringRequest);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the splash, and removing the runnable stops HomeScreen from
        // opening afterwards.
        handler.removeCallbacks(myRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also cancels on pause, so leaving the screen during the one-second delay stops
        // navigation. onResume posts it again.
        handler.removeCallbacks(myRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (myRunnable != null) {
            // Removing it first keeps at most one copy pending, and each resume restarts the full
            // wait: a pause 0.8 s in still waits another full second after resuming.
            handler.removeCallbacks(myRunnable);
            handler.postDelayed(myRunnable, 1000);
        }
    }
}
