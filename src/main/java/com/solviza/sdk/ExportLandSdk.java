package com.solviza.sdk;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solviza.activity.land.ExportLandActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.updater.helper.LeakHelper;

import java.util.List;

/**
 * Opens the land export screen for a farm's lands: the lands go through the preferences (they may
 * be too many for an intent) under the key the screen is given as "json".
 */
public class ExportLandSdk implements Sdk {

    private static final String KEY_PREFIX = "export_land_";

    public static void launch(List<?> lands, Farm farm) {
        Activity topActivity = LeakHelper.getTopActivity();
        if (!ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }
        String key = KEY_PREFIX + (farm == null ? "" : farm.id);
        SPUtils.getInstance().put(key, JSON.toJSONString(lands));
        Intent intent = new Intent(topActivity, ExportLandActivity.class);
        intent.putExtra("json", key);
        intent.putExtra("extra_farm", farm);
        topActivity.startActivity(intent);
    }
}
