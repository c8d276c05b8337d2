package com.solviza.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.manager.UserManager;

/**
 * Small app-level checks and flags.
 */
public final class AppUtils {

    private static final String KEY_POP_NITROGEN_REQ_DIALOG = "hasPopNitrogenReqDialog";
    private static final String KEY_MAP_DATA_USER = "mapDataUserId";

    private AppUtils() {
    }

    /**
     * A farm the user can work with: present and with an id.
     */
    public static boolean isValid(Farm farm) {
        return farm != null && !TextUtils.isEmpty(farm.id);
    }

    /**
     * Blank while the "apply for nitrogen monitoring again" prompt may still be shown to this
     * user; not blank once it was shown.
     */
    public static String getHasPopNitrogenReqDialog() {
        return SPUtils.getInstance().getString(KEY_POP_NITROGEN_REQ_DIALOG + UserManager.getInstance().getUserId(), "");
    }

    /**
     * true lets the prompt be shown again (the crop was confirmed anew); false records that it was
     * shown.
     */
    public static void setHasPopNitrogenReqDialog(boolean canPop) {
        String key = KEY_POP_NITROGEN_REQ_DIALOG + UserManager.getInstance().getUserId();
        if (canPop) {
            SPUtils.getInstance().remove(key);
        } else {
            SPUtils.getInstance().put(key, "1");
        }
    }

    public static String getAppVersionName(Context context) {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    /**
     * The lands kept in memory for the map belong to the user who loaded them: when another user
     * comes to the main page, they are dropped so the map loads this user's lands.
     */
    public static void checkUpdateMapNecessary() {
        String userId = UserManager.getInstance().getUserId();
        String mapUser = SPUtils.getInstance().getString(KEY_MAP_DATA_USER, "");
        if (!TextUtils.equals(userId, mapUser)) {
            MapUtils.clearRemoteLandList();
            MapUtils.autoSelectedLands.clear();
            MapUtils.clearFarmingDatas();
            SPUtils.getInstance().put(KEY_MAP_DATA_USER, userId == null ? "" : userId);
        }
    }

    /**
     * The class name of the activity on top, or "" when there is none.
     */
    public static String getTopActivity() {
        Activity top = LeakHelper.getTopActivity();
        return top == null ? "" : top.getClass().getName();
    }
}
