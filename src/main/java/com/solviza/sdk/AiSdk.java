/*
 * Launches the AI recognition screens with a base URL, client id and secret, each chosen by
 * BaseConfig.isReleasePro(). Each jump method first sets the base URL on AisdkInitialize and then
 * calls jumpAiSDK, so the recognition module is configured before it starts. The three jump
 * methods differ only in the fourth LauncherConfig argument: null, AISDK_3 or AISDK_5. isAiHost
 * lets other code test a host against the same base URL.
 */
package com.solviza.sdk;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.recognition.RecognitionLauncherKt;
import com.solviza.argc.recognition.config.LauncherConfig;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.recognition.common.AisdkInitialize;

/**
 * AI识别 SDK
 */
public class AiSdk implements Sdk {

    public static final String AISDK_1 = "navigation-2";

    public static final String AISDK_2 = "navigation-5";

    public static final String AISDK_3 = "navigation-7";

    public static final String AISDK_4 = "navigation-4";

    public static final String AISDK_5 = "navigation-6";

    public static final int FIST_EFFCT = 0;

    public static final int OTHER_EFFCT = 1;
    public static final String CLEIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLEIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final String RELEASE_CLEIENT_ID = "YOUR_RELEASE_CLIENT_ID";
    public static final String RELEASE_CLEIENT_SECRET = "YOUR_RELEASE_CLIENT_SECRET";
    public static final String POST_FIX = "";
    /**
     * Built once at class load from the host in AppConfigHolder's config, so a host changed later
     * is not seen. With POST_FIX empty, both URLs equal that host text, and a null host becomes
     * the text "null".
     */
    public static final String BASE_URL = "" + AppConfigHolder.getInstance().getConfig().znHost + POST_FIX;
    public static final String RELEASE_BASE_URL = "" + AppConfigHolder.getInstance().getConfig().znHost + POST_FIX;

    /**
     * 判断是否为Ai 服务器
     *
     * @param host 主机
     * @return true则为ai服务器, false则不是ai服务器
     */
    public static boolean isAiHost(String host) {
        // The "" + host concatenation turns a null host into the text "null", so a null host never
        // throws here and only matches if the base URL is that same text.
        return getAiBaseUrl().equals("" + host);
    }

    public static String getAiBaseUrl() {
        if (BaseConfig.isReleasePro()) {
            return RELEASE_BASE_URL;
        } else {
            return BASE_URL;
        }
    }

    public static void jump() {
    }

    public static void jumpAI() {
        AisdkInitialize.setBaseUrl(BaseConfig.isReleasePro() ? RELEASE_BASE_URL : BASE_URL);
        String userId = UserManager.getInstance().getUserId(Utils.getApp());
        // The client id and secret follow the same release switch as the base URL set above, so
        // all three point at one environment. Null sits where the fruit and growth variants pass a
        // navigation key.
        RecognitionLauncherKt.jumpAiSDK(new LauncherConfig(userId, getCleientId(), getCleientSecret(), null, null, 1));
    }

    public static void jumpAIFruite() {
        AisdkInitialize.setBaseUrl(BaseConfig.isReleasePro() ? RELEASE_BASE_URL : BASE_URL);
        String userId = UserManager.getInstance().getUserId(Utils.getApp());
        RecognitionLauncherKt.jumpAiSDK(new LauncherConfig(userId, getCleientId(), getCleientSecret(), AiSdk.AISDK_3, null, 1));
    }

    public static void jumpAIGrowth() {
        AisdkInitialize.setBaseUrl(BaseConfig.isReleasePro() ? RELEASE_BASE_URL : BASE_URL);
        String userId = UserManager.getInstance().getUserId(Utils.getApp());
        RecognitionLauncherKt.jumpAiSDK(new LauncherConfig(userId, getCleientId(), getCleientSecret(), AiSdk.AISDK_5, null, 1));
    }

    public static String getCleientId() {
        if (BaseConfig.isReleasePro()) {
            return RELEASE_CLEIENT_ID;
        } else {
            return CLEIENT_ID;
        }
    }

    public static String getCleientSecret() {
        if (BaseConfig.isReleasePro()) {
            return RELEASE_CLEIENT_SECRET;
        } else {
            return CLEIENT_SECRET;
        }
    }
}
