/*
 * Shows a transparent, title-less loading dialog and keeps it in a static field so FBAdManager can
 * dismiss it later.
 */
package com.example.gujarati_video.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.example.gujarati_video.R;

public class FBInter {
    public static Dialog dialogloader;

    public static void FullScreen(Context context) {
        try {
            // Each call replaces the stored dialog, so only the latest one can be reached through
            // dialogloader. The Context must be able to host a window, such as an Activity, or an
            // exception is thrown, caught and printed.
            dialogloader = new Dialog(context);
            if (dialogloader != null) {
                dialogloader.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogloader.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialogloader.setContentView(R.layout.fb_int);
                dialogloader.setCanceledOnTouchOutside(true);
                dialogloader.show();
                dialogloader.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
