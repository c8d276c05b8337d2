/*
 * Opens a WeChat mini program through the WeChat open SDK. Every overload fills in defaults and
 * ends in the three-argument version. That version stops if WeChat is not installed and logs the
 * parameters only in debug. It then builds a launch request and sends it through a newly created
 * API object.
 */
package com.solviza.util;

import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信工具类
 */
public class WeChatUtils {

    /**
     * 微信的包名
     */
    public static final String WX_PACKAGE = "com.tencent.mm";

    /**
     * 打开小程序
     *
     * @param programName 小程序ID
     */
    public static void lanuchMiniProgram(@NonNull String programName) {
        // Goes through the (name, type) overload, so the path ends up empty and the type is 0.
        lanuchMiniProgram(programName, 0);
    }

    /**
     * 打开小程序
     *
     * @param programName 小程序ID
     * @param type        小程序版本类型： 0-正式版，1-开发版，2-体验版
     */
    public static void lanuchMiniProgram(@NonNull String programName, int type) {
        lanuchMiniProgram(programName, "", type);
    }

    /**
     * 打开小程序
     *
     * @param programName 小程序ID
     * @param path        小程序内带参数的页面
     */
    public static void lanuchMiniProgram(@NonNull String programName, String path) {
        // The type defaults to 0 when only a path is given.
        lanuchMiniProgram(programName, path, 0);
    }

    /**
     * 打开小程序
     *
     * @param programName 小程序ID
     * @param path        小程序内带参数的页面
     * @param type        小程序版本类型： 0-正式版，1-开发版，2-体验版
     */
    public static void lanuchMiniProgram(@NonNull String programName, String path, int type) {
        // Checks the install by the WeChat package name. If it is missing, the user gets a toast
        // and no request is built.
        if (!WeChatUtils.isWXAvilible()) {
            ToastUtils.showShort("请安装微信");
            return;
        }

        if (Debug.debug()) {
            Log.e("小程序", "小程序参数[" +
                    "programName = " + programName +
                    ", path = " + path +
                    ", type = " + type +
                    "]");
        }

        String appId = "YOUR_WECHAT_APP_ID";
        // A new IWXAPI is created on each call from the application context, so nothing is kept
        // between launches.
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = programName;
        req.path = path;
        req.miniprogramType = type;

        Debug.debug();

        api.sendReq(req);
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWXAvilible() {
        return AppUtils.isAppInstalled(WX_PACKAGE);
    }

}
