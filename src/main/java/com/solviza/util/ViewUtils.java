/*
 * Decides whether the user has a usable farm from the farm stored by UserManager, and can inflate
 * a prompt whose button opens farm creation.
 */
package com.solviza.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;

public class ViewUtils {

    public static void initInValidFarm(Context context) {
        Farm farm = new Farm();
        farm.farmerType = "-1";
        UserManager.getInstance().saveFarm(context, farm);
    }

    public static boolean isNoFarm(Context context) {
        Farm farm = UserManager.getInstance().getFarm(context);
        if (!AppUtils.isValid(farm)) {
            return true;
        }
        // A farm counts only when isDefault is exactly "1"; null or any other value means no farm.
        return !"1".equals(farm.isDefault);
    }

    /**
     * 是否显示创建农场图片
     */
    public static boolean showNoFarm(Context context,@Nullable ViewGroup root) {
        if (isNoFarm(context)) {
            // With a non-null root the layout is attached to it and inflate returns root, so the
            // button is looked up inside root.
            View view = LayoutInflater.from(context).inflate(R.layout.show_no_farm, root);
            View bt_create_farm = view.findViewById(R.id.bt_create_farm);
            bt_create_farm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentManager.goSaveFarmNoExit(context,null);
                }
            });
            return true;
        }
        return false;
    }
}
