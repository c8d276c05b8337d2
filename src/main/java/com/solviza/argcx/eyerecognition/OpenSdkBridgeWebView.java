/*
 * Opens SdkBridgeWebViewActivity with a url id as an extra, then reports a click event under the
 * given event id.
 */
package com.solviza.argcx.eyerecognition;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.comm.buryingpoint.IBuryingPointSolutionCaller;
import com.luck.picture.lib.tools.DoubleUtils;
import com.solviza.argcx.eyerecognition.activity.SdkBridgeWebViewActivity;

/**
 * 打开 SdkBridgeWebViewActivity
 */
public class OpenSdkBridgeWebView {

    public static void open(Context context, String urlId, String eventId){
        // A fast repeated tap skips the launch, but the event below is still reported on every
        // call.
        if (!DoubleUtils.isFastDoubleClick()) {
            //忽略快速重复点击
            Intent intent = new Intent(context, SdkBridgeWebViewActivity.class);
            intent.putExtra(IOptSetting.TARGET_URL_ID, urlId);
            // The context parameter only builds the Intent; ActivityUtils does the starting.
            ActivityUtils.startActivity(intent);
        }
        IBuryingPointSolutionCaller.handleButtonClickEvent(eventId);
    }

    public static void open(Context context, String urlId){
      // Passes an empty event id.
      open(context,urlId,"");
    }

}
