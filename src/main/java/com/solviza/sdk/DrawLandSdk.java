/*
 * Opens ArgcPlotLandActivity for a farm. When given an AllFarmBean.FarmListBean, it first converts
 * it into a Farm.
 */
package com.solviza.sdk;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.bean.AllFarmBean;

/**
 * 绘制地块SDK
 */
public class DrawLandSdk implements Sdk {

    public static void launchDrawLand(AllFarmBean.FarmListBean farmListBean) {
        Farm argcFarm = AllFarmBean.FarmListBean.createFarm(farmListBean);

        launchDrawLand(argcFarm);
    }

    public static void launchDrawLand(Farm argcFarm) {
        // Returns silently when no live activity is on top.
        Activity mTopActivity = LeakHelper.getTopActivity();
        if (!ActivityUtils.isActivityAlive(mTopActivity)) {
            return;
        }
        Intent intent = new Intent(mTopActivity, ArgcPlotLandActivity.class);
        // The activity receives the farm under "extra_farm" and a source label naming the
        // home-page draw-plot button.
        intent.putExtra("source", "首页绘制地块按钮");
        intent.putExtra("extra_farm", argcFarm);
        ActivityUtils.startActivity(intent);
    }
}
