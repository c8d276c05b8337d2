package com.solviza.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.farming.FarmingComponent;
import com.solviza.argc.http.Resource;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.bean.User;
import com.solviza.dialog.HomeRemindDialog;
import com.solviza.manager.UserManager;
import com.solviza.repository.CommonRepository;

/**
 * The farming records ("记农事") entry: with a farm that has lands it opens the farming module for
 * that farm and the signed-in user; without one it reminds the user to set up the farm first.
 */
public class FarmingFuncSdk implements Sdk {

    /**
     * @param needFarm when true, a missing farm (or one without lands) is answered here with the
     *                 reminder; when false the caller handles it
     * @return true when the entry was handled here (opened or reminded)
     */
    public static boolean launch(Context context, Farm farm, boolean needFarm, String name, String menuId) {
        saveUserLastUsed(context, menuId);
        if (farm == null || farm.count == 0) {
            if (needFarm) {
                showRemaind(name, context, menuId);
                return true;
            }
            return false;
        }
        User user = UserManager.getInstance().getUser();
        int userId = user == null ? 0 : user.getUserId();
        String userName = UserManager.getInstance().getUserName();
        FarmingComponent.launchEntry(farm, userId, userName);
        return true;
    }

    /** Tells the user that the feature needs a farm with lands. */
    public static void showRemaind(String featureName, Context context, String menuId) {
        Activity activity = context instanceof Activity ? (Activity) context : LeakHelper.getTopActivity();
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        HomeRemindDialog dialog = new HomeRemindDialog(activity);
        dialog.setFeatureName(featureName);
        dialog.show();
    }

    /** Records the feature as the user's latest used one (for the "recently used" row). */
    public static void saveUserLastUsed(Context context, String menuId) {
        if (menuId == null || menuId.isEmpty() || "null".equals(menuId)) {
            return;
        }
        LiveData<Resource<Object>> result = new CommonRepository().saveUserLastUsed(menuId);
        result.observeForever(new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                if (resource != null && resource.status != com.solviza.argc.http.Status.LOADING) {
                    result.removeObserver(this);
                }
            }
        });
    }
}
