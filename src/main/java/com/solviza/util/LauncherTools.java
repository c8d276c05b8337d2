/*
 * Changes which launcher entry is active by enabling one activity component and disabling another
 * with PackageManager. Both changes use DONT_KILL_APP so the running process survives.
 * switchAppIcon switches between NewsIconLuncherActivity and WelcomeActivity, and launch opens
 * WelcomeActivity.
 */
package com.solviza.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.activity.NewsIconLuncherActivity;
import com.solviza.activity.WelcomeActivity;
import com.solviza.base.manager.ITools;

public class LauncherTools implements ITools {

    public static void changeLauncher(Activity activity, String newActivityClz) {
        // Nothing is changed for an activity that is finishing or destroyed.
        if (ActivityUtils.isActivityAlive(activity)) {
            PackageManager pm = activity.getPackageManager();

            // The calling activity's own component is disabled and the named class in the same
            // package is enabled.
            pm.setComponentEnabledSetting(activity.getComponentName(),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(new ComponentName(activity, newActivityClz),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            Intent selector = new Intent(Intent.ACTION_MAIN);
            selector.addCategory(Intent.CATEGORY_HOME);
            selector.addCategory(Intent.CATEGORY_DEFAULT);
        }
    }

    /**
     * With true, NewsIconLuncherActivity becomes enabled and WelcomeActivity disabled; false
     * reverses this.
     */
    public static void switchAppIcon(final boolean isEnable){
        final Application app = Utils.getApp();
        ComponentName newsIconLuncher = new ComponentName(app, NewsIconLuncherActivity.class.getName());
        ComponentName disableNewsIconLuncher = new ComponentName(app, WelcomeActivity.class.getName());
        // Debug builds log both class names so the components being switched can be checked.
        if (Debug.debug()) {
            Log.i("启动图标","WelcomeActivity["+WelcomeActivity.class.getName());
            Log.i("启动图标","NewsIconLuncherActivity["+NewsIconLuncherActivity.class.getName());
        }
        if (!isEnable) {
            newsIconLuncher = new ComponentName(app, WelcomeActivity.class.getName());
            disableNewsIconLuncher = new ComponentName(app, NewsIconLuncherActivity.class.getName());
        }
        PackageManager pm = app.getPackageManager();
        // Both components are set explicitly on every call, so calling twice with the same flag
        // changes nothing further.
        pm.setComponentEnabledSetting(disableNewsIconLuncher, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,PackageManager.DONT_KILL_APP );
        pm.setComponentEnabledSetting(newsIconLuncher, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,PackageManager.DONT_KILL_APP );
    }

    public static void launch() {
        ActivityUtils.startActivity(WelcomeActivity.class);
    }
}
