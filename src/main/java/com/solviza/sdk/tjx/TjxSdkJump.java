/*
 * Opens TjxActivity and the show detail screen. The launch overloads all end in launch(String,
 * int), which logs a click event only for a non-empty eventId. launchToDetail builds an Intent for
 * FarmerShowDetailActivity from the list page's state. The list is stored as JSON in a disk cache
 * named by a fresh UUID, and only that UUID travels in the Intent, so the detail screen has to
 * read the list back from that cache. Any exception is reported and the screen is not opened.
 */
package com.solviza.sdk.tjx;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.activity.show.FarmerShowDetailActivity;
import com.solviza.activity.tjx.TjxActivity;
import com.solviza.base.manager.LocationTools;
import com.solviza.fragment.tab.IListPage;
import com.solviza.fragment.tab.ShowType;
import com.solviza.report.ReportTools;
import com.solviza.sdk.Sdk;
import com.solviza.umeng.UMEvent;

import java.util.List;
import java.util.UUID;

@SuppressWarnings("all")
public class TjxSdkJump implements Sdk {
    public static void launch() {
        launch("");
    }

    public static void launch(String eventId) {
        launch(eventId, 0);
    }

    public static void launch(int type) {
        launch("", type);
    }

    public static void launch(String eventId, int type) {
        if (ObjectUtils.isNotEmpty(eventId)) {
            UMEvent.evButtonClick(eventId);
        }

        Bundle data = new Bundle();
        // Only type 1 sets the flag; the overloads without a type pass 0, which gives false.
        data.putBoolean("key_boolean", type == 1);
        ActivityUtils.startActivity(data, TjxActivity.class);
    }

    public static void launchToDetail(IListPage tjxFragment, int position) {
        try {
            Intent intent = new Intent(tjxFragment.getPageView().getContext(), FarmerShowDetailActivity.class);
            List data = tjxFragment.getData();
            // The source label depends only on whether the page type is DISCOVER; every other type
            // gets the second label.
            String source = ShowType.DISCOVER == tjxFragment.getType() ? "农友社区发现页" : "农友社区农技页";
            String fromFlag = "田间秀列表页";
            intent.putExtra("source", source);
            intent.putExtra("extra_source_flag", fromFlag);
            intent.putExtra("extra_position", position);
            intent.putExtra("extra_show_type", tjxFragment.getType());
            intent.putExtra("extra_page", tjxFragment.getCurrentPage());
            intent.putExtra("extra_show_tag", tjxFragment.obtainTag());

            String cacheFileId = UUID.randomUUID().toString();
            intent.putExtra("extra_cache_file", cacheFileId);
            CacheDiskUtils instance = CacheDiskUtils.getInstance(cacheFileId);
            instance.put("extra_show_list", JSON.toJSONString(data));

            AMapLocation location = tjxFragment.getLocation();
            // Both location extras are added only when the page has a location, so the detail
            // screen must handle their absence.
            if (location != null) {
                intent.putExtra("extra_latlng", new LatLng(location.getLatitude(), location.getLongitude()));
                intent.putExtra("extra_location", location);
            }

            if (Debug.debug()) {
                ReportTools.reportMessage(true,
                        "[田间秀视频详情][经纬信息]", LocationTools.safeAMapLocationToJson(location));
            }

            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            ReportTools.reportMessage("[不可达异常][田间秀视频详情打开失败]" + e);
        }
    }
}
