/*
 * Reports whether the app may post notifications and opens the matching system settings screen.
 * The check either uses NotificationManagerCompat directly or, through isNotificationEnabled,
 * picks one of two reflective probes by SDK level; both probes return false on any failure.
 * Navigation tries the app-notification settings screen, falls back to the app details screen when
 * that action has no handler, and falls back last to the general settings screen.
 */
package com.solviza.util;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CheckNotificationSettings {
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    public static boolean checkNotifySetting(){
        return NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled();
    }

    public static void gotoNotificationSetting(){
        ApplicationInfo appInfo = Utils.getApp().getApplicationInfo();
        String pkg = Utils.getApp().getPackageName();
        int uid = appInfo.uid;
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // Without a handler for this action, the method delegates to toApplicationInfo and
            // sets no extras.
            if (!IntentUtils.isIntentAvailable(intent)) {
                toApplicationInfo();
                return;
            }
            // The package and uid are sent under the Settings extra keys and again under the plain
            // app_package and app_uid keys.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
            intent.putExtra("app_package", pkg);
            intent.putExtra("app_uid", uid);
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            // Any exception while building or starting the intent falls back to the general
            // settings screen.
            toDefaultSettings();
        }
    }

    /**
     * Looks up checkOpNoThrow and OP_POST_NOTIFICATION by reflection and returns true only when
     * the op mode for this uid and package is MODE_ALLOWED; any failed lookup or invocation
     * returns false.
     */
    public static boolean isEnableV19(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());

            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE,
                    Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // For a static field, the object passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, packageName) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Reflectively calls getService on the NotificationManager, then
     * areNotificationsEnabledForPackage(pkg, uid) on the returned object; any exception, including
     * a missing method, yields false.
     */
    public static boolean isEnableV26(Context context) {
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Method sServiceField = mNotificationManager.getClass().getDeclaredMethod("getService");
            sServiceField.setAccessible(true);
            Object sService = sServiceField.invoke(mNotificationManager);


            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Method method = sService.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            method.setAccessible(true);

            return (Boolean) method.invoke(sService, pkg, uid);

        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNotificationEnabled(Context context) {

        // API 26 and above use the service probe; older versions use the app-ops probe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnableV26(context);
        } else {
            return isEnableV19(context);
        }
    }
    public static void toApplicationInfo() {
        String packageName = Utils.getApp().getPackageName();

        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //下面这种方案是直接跳转到当前应用的设置界面。
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI with this app's name selects which app's details page opens.
        localIntent.setData(Uri.fromParts("package", packageName, null));
        if (IntentUtils.isIntentAvailable(localIntent)) {
            ActivityUtils.startActivity(localIntent);
        } else {
            toDefaultSettings();
        }
    }
    private static void toDefaultSettings(){
        // Last fallback, started without checking whether the action resolves.
        Intent localIntent = new Intent(Settings.ACTION_SETTINGS);
        ActivityUtils.startActivity(localIntent);
    }
}
