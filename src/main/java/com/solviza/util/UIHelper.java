/*
 * Builds explicit Intents for two screens: the farm switcher, which receives a "type" extra, and
 * the watch-land detail screen, which receives a creation flag plus the fields of one list item.
 */
package com.solviza.util;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.activity.farm.SwitchFarmActivity;
import com.solviza.activity.xuntian.WatchLandDetailActivity;
import com.solviza.bean.WatchLandListBean;

public class UIHelper {

    public static void toSwitchFarmView(Context context, String switchType) {
        Intent intent = new Intent(context, SwitchFarmActivity.class);

        intent.putExtra("type",switchType);

        // Launched through ActivityUtils, so the passed context serves only to build the Intent.
        ActivityUtils.startActivity(intent);
    }

    public static void toWatchLandDetailView(Context context, WatchLandListBean item, boolean isCreatWatchLand) {
        Intent intent = new Intent(context,WatchLandDetailActivity.class);

        intent.putExtra("isCreatWatchLand",isCreatWatchLand);

        // With a null item only the isCreatWatchLand flag is sent, so the detail screen gets no
        // record fields.
        if (item != null) {
            intent.putExtra("recordId",item.getId());
            intent.putExtra("lat",item.getLat());
            intent.putExtra("lng",item.getLng());
            intent.putExtra("name",item.getName());
            intent.putExtra("createTime",item.getCreateTime());
            intent.putExtra("type",item.getType());
            intent.putExtra("img",item.getImg());
            intent.putExtra("status",item.getStatus());
            intent.putExtra("typeCode",item.getTypeCode());
            intent.putExtra("addExperts",item.getAddExperts());
        }

        context.startActivity(intent);

    }
}
