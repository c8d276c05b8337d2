package com.solviza.sdk;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argcx.evvilor.sdk.view.activity.splash.EvvilorSplashActivity;

/** The partner H5 platform: its splash screen checks the session and goes on to login or the web container. */
public class EvvilorSdk implements Sdk {

    public static void launch() {
        ActivityUtils.startActivity(EvvilorSplashActivity.class);
    }
}
