/*
 * Holds the library's global static settings: the debug and GPS-check switches, feature flags
 * changed through setters, the subtoken passed on to LocatorConfig, and the pool size used when
 * LocateExecutors first builds its thread pool. init sets the environment, the subtoken and the
 * expiry listener on LocatorConfig. with(context) starts an Option builder bound to the
 * application context. setMaxRunningTasksCount only takes effect if it runs before the first
 * getPoolExecutor call, because the pool is built once with the count in force at that moment.
 */
package com.solviza.map.locate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.RestrictTo;

import com.solviza.map.locate.config.LocatorConfig;
import com.solviza.map.locate.option.Option;

public class Locate {
    public static final String TAG = "Locate";
    public static boolean DEBUG = false;
    public static boolean GPS_CHECK = false;


    public static String subtoken;
    private static boolean TIAN_MAP_SERV_ENABLED = true;
    public static final int TIAN_MAP_SERV_FLAG = 1;
    private static boolean SAMPLE_MODE_REQ_ENABLED;
    public static final int SAMPLE_MODE_REQ_FLAG = 4;

    /**
     * 坐标
     */
    public static final int COORDINATE_WGS84_FLAG = 2;

    /**
     * Core size of the shared pool; the maximum is twice this value plus one, so the default of 4
     * allows up to 9 threads.
     */
    private static int maxRunningTasksCount = 4;

    /**
     *  初始化SDK
     * @param subTokenKey subtoken
     * @param isProDevelopmentEnvironment 环境开关
     * @param onSubTokenExpireListener   SUBTOKEN 过期的监听
     */
    public static void init(String subTokenKey, boolean isProDevelopmentEnvironment,LocatorConfig.OnSubTokenExpireListener onSubTokenExpireListener){
        LocatorConfig.setEnvironment(isProDevelopmentEnvironment);
        setSubToken(subTokenKey);
        LocatorConfig.getInstance().onSubTokenExpireListener = onSubTokenExpireListener;
    }

    /**
     * Option参数流程
     *
     * @return 返回一个Options构造器，
     */
    public static Option with(Context context) {
        // Uses the application context so the returned Option never holds a reference to an
        // Activity.
        return new Option(context.getApplicationContext());
    }


    /**
     * 该方法只能在线程池初始化（LocateExecutors.getPoolExecutor()）之前调用。
     * 不能在运行过程中调用。
     * @param maxRunningTasksCount 最大任务数量。
     * @throws IllegalStateException 当在线程池启动后调用，会报错。
     */
    public static void setMaxRunningTasksCount(int maxRunningTasksCount) throws IllegalStateException {
        // initialized becomes true on the first getPoolExecutor call, and the pool sizes are fixed
        // from then on, so a later change is rejected rather than silently ignored.
        if (LocateExecutors.isInitialized()) throw new IllegalStateException("该方法只能在所有定位任务启动之前调用！");
        Locate.maxRunningTasksCount = maxRunningTasksCount;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static int getMaxRunningTasksCount() {
        return maxRunningTasksCount;
    }


    //---------------------------------------> 类型支持 <---------------------------------------//

    /**
     * 所有类型
     */
    public static final int[] TYPE_ALL = {
            1, 2, 3,
            4, 5, 6,
            7, 8, 9
    };



    /**
     * 适合对精度要求高的，和gps有联系
     */
    public static final int[] TYPE_HIGH_ACCURACY = {
            1, 2,
            4, 5,
            7
    };

    /**
     * LocateUtils.isLocatePermissionGranted returns true only when both of these permissions are
     * granted.
     */
    @SuppressLint("InlinedApi")
    public static final String[] LOCATE_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static boolean isTianMapServEnabled() {
        return TIAN_MAP_SERV_ENABLED;
    }

    public static void setTianMapServEnabled(boolean mode) {
        TIAN_MAP_SERV_ENABLED = mode;
    }

    public static boolean isSampleModeReqEnabled(){
        return SAMPLE_MODE_REQ_ENABLED;
    }

    public static void setSampleModeEnabled(boolean enabled) {
        SAMPLE_MODE_REQ_ENABLED = enabled;
    }


    public static void setSubToken(String token){
        LocatorConfig.subToken = token;
    }
}
