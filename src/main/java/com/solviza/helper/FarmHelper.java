/*
 * Resolves the farm id and sample flag for an optional Farm. When AppUtils.isValid accepts the
 * farm, its own fields are used; otherwise the current user's farm from UserManager is used.
 * isSample() with no argument passes null, and getKey maps the flag to sample or farm.
 */
package com.solviza.helper;

import com.solviza.argc.common.bean.Farm;
import com.solviza.manager.UserManager;
import com.solviza.util.AppUtils;

public class FarmHelper {
    public static boolean isSample() {
        return FarmHelper.getIsSample(null);
    }

    public static String obtainFarmId(Farm farm) {
        return AppUtils.isValid(farm) ? farm.id : UserManager.getInstance().getFarmId();
    }

    public static boolean isSample(Farm farm) {
        return FarmHelper.getIsSample(farm);
    }

    public static boolean getIsSample(Farm farm) {
        return AppUtils.isValid(farm) ? farm.isSample() : UserManager.getInstance().farmIsSample();
    }

    public static String getKey(boolean isSample) {
        return isSample ? "sample" : "farm";
    }
}
