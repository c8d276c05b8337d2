package com.solviza.sdk;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.map.ui.SimpleArgcMapActivity;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.bean.AllFarmBean;

/** Opens a farm's map (lands, remote sensing, archives) from the home farm panel. */
public class FarmMapSdk implements Sdk {

    /** On the land page. */
    public static void launch(AllFarmBean.FarmListBean farm) {
        launch(farm, MapViewModel.PAGE_LAND);
    }

    /** On the given page (MapViewModel.PAGE_LAND, PAGE_REMOTE or PAGE_ARCHIVE). */
    public static void launch(AllFarmBean.FarmListBean farm, int page) {
        Activity topActivity = LeakHelper.getTopActivity();
        if (farm == null || !ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }
        Intent intent = new Intent(topActivity, SimpleArgcMapActivity.class);
        intent.putExtra(SimpleArgcMapActivity.EXTRA_FARM, AllFarmBean.FarmListBean.createFarm(farm));
        intent.putExtra("extra_default_page", page);
        topActivity.startActivity(intent);
    }
}
