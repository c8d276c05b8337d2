/*
 * Reports the app version and lets a debug build substitute a version code kept in shared
 * preferences.
 */
package com.solviza.util.appinfo;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solviza.Debug;

public class AppVersionImpl implements AppVersion {

    public static int APP_VERSION_CODE = -1;


    static {
        // Read once at class load from the key "418", defaulting to the installed version code.
        APP_VERSION_CODE = SPUtils.getInstance().getInt("418", AppUtils.getAppVersionCode());
    }

    @Override
    public String appVersionCode() {
        // The stored value is used only when Debug.debug() is true and the value is non-negative;
        // otherwise the installed version code is returned.
        return Debug.debug() && APP_VERSION_CODE >= 0 ?
                "" + APP_VERSION_CODE : ("" + AppUtils.getAppVersionCode());
    }

    public static String getAppVersionCode() {
        return new AppVersionImpl().appVersionCode();
    }

    @Override
    public String appVersionName() {
        return AppUtils.getAppVersionName();
    }
}
