package com.solviza.sdk;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.util.UIHelper;

/** The farm screens reached from the home farm panel. */
public class FarmSdk implements Sdk {

    /** Opens the farm switcher over the top activity. */
    public static void launchSwitchFarm() {
        Activity topActivity = LeakHelper.getTopActivity();
        if (!ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }
        UIHelper.toSwitchFarmView(topActivity, "");
    }
}
