/*
 * Shows a CallDialog for a phone number over the top activity. The two shorter overloads supply a
 * default title and a type of -1.
 */
package com.solviza.sdk;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.dialog.CallDialog;

/**
 * 拨打电话工具
 */
public class CallPhoneSdk implements Sdk {

    public static void callPhone(final String phone) {
        callPhone(phone, "拨打电话", -1);
    }

    public static void callPhone(final String phone, final String title) {
        callPhone(phone, title, -1);
    }

    /**
     * 拨打电话
     */
    public static void callPhone(final String phone, final String title, final int type) {
        final Activity topActivity = ActivityUtils.getTopActivity();
        if (ActivityUtils.isActivityAlive(topActivity)) {
            // Posting to the UI thread lets callers use this from any thread. When no live
            // activity exists, nothing is shown.
            topActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CallDialog dialog = new CallDialog(topActivity, type);
                    dialog.setTitle(title);
                    dialog.setPhone(phone);
                    dialog.show();
                }
            });
        }
    }

}
