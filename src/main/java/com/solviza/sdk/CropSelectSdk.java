/*
 * Records a button-click event and opens LandCropSelectActivity for a farm, using the current
 * user's farm id when none is given.
 */
package com.solviza.sdk;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.farming.ui.LandCropSelectActivity;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;

/**
 * 落界tab选择作物
 */
public class CropSelectSdk implements Sdk {

    public static void launch() {
        launch(UserManager.getInstance().getFarmId());
    }

    public static void launch(final String farmId) {
        UMEvent.evButtonClick("btn_farmfile_cropanddate");


        // The click event is logged even when no live activity exists and the launch is skipped.
        Activity topActivity = LeakHelper.getTopActivity();
        if (!ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }

        LandCropSelectActivity.launch(farmId, false);
    }
}
