/*
 * Saves the latest MyLocationEvent as a JSON string in MMKV's default store and reads it back from
 * there. Both methods log the JSON, and getMyLocation only finds a value after setMyLocation has
 * stored one under CURRENT_LOCATION.
 */
package com.solviza.pro.map;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;
import com.tencent.mmkv.MMKV;

public class CUserService {

    private static final String CURRENT_LOCATION = "current_location";

    public static void setMyLocation(MyLocationEvent event) {
        MMKV.defaultMMKV().putString(CURRENT_LOCATION, GsonUtils.toJson(event));
        LogUtils.e("定位位置", GsonUtils.toJson(event));
    }

    public static MyLocationEvent getMyLocation() {
        LogUtils.e("定位位置2", MMKV.defaultMMKV().getString(CURRENT_LOCATION, ""));
        return GsonUtils.fromJson(MMKV.defaultMMKV().getString(CURRENT_LOCATION, ""), MyLocationEvent.class);
    }
}
