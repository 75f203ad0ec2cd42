/*
 * Wraps one interstitial from the com.facebook.ads library. The constructor starts loading it.
 * Once it is loaded, ShowFBAd opens the FBInter loader dialog, waits one second, shows the ad,
 * starts the next load and closes the dialog. ShowFBAd does nothing unless an ad is already
 * loaded, and isAdLoad lets callers check that first.
 */
package com.example.gujarati_video.Adapters;

import android.content.Context;
import android.os.Handler;

import com.example.gujarati_video.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FBAdManager {
    private InterstitialAd interstitialAd;
    Context ctx;

    public FBAdManager(Context ctx) {
        this.ctx = ctx;

        // The ad unit id comes from the FB_Inter string resource.
        interstitialAd = new InterstitialAd(ctx, ctx.getString(R.string.FB_Inter));


        // Every callback in this listener is empty, so nothing reacts to load results; readiness
        // is only checked by polling isAdLoaded.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }


    public void ShowFBAd() {
        if (interstitialAd.isAdLoaded()) {
            FBInter.FullScreen(ctx);
            // new Handler() binds to the calling thread's Looper, so ShowFBAd must be called from
            // a thread that has one, such as the main thread. The 1000 ms delay keeps the loader
            // dialog on screen before the ad appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    interstitialAd.show();
                    // A new load starts once the loaded ad has been shown, so there is an ad for
                    // the next call.
                    interstitialAd.loadAd();

                    // Dismissing can throw IllegalArgumentException when the dialog's window is no
                    // longer attached; that case is caught and ignored.
                    try {
                        if (FBInter.dialogloader != null) {
                            if (FBInter.dialogloader.isShowing()) {
                                FBInter.dialogloader.dismiss();
                            }
                        }
                    } catch (IllegalArgumentException ex) {

                    }
                }
            }, 1000);
        }
    }


    public boolean isAdLoad() {
        if (interstitialAd.isAdLoaded()) {
            return true;
        } else {
            return false;
        }
    }
}
