/*
 * Wraps the JPush SDK's setup and keeps its registration id in preferences under the key "REGID".
 * initJPush turns on data-collection consent, starts the SDK and stores whatever id the SDK
 * already reports. saveRegId skips empty ids, so an empty result never overwrites a stored one.
 * clearRegId writes an empty string, and getRegId reads the value back with an empty default. Tags
 * and consent withdrawal go straight to the SDK.
 */
package com.solviza.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.solviza.base.manager.LogUtils;
import com.solviza.base.manager.SPUtil;

import java.util.Set;

/**
 *
 * description：极光推送的管理类
 */
public class JpushManager {

    /**
     * Lazily created shared instance; it is built once inside the class lock after a second null
     * check.
     */
    private static JpushManager instance;

    private JpushManager() {
    }

    public static JpushManager getInstance() {

        if (instance == null) {
            synchronized (JpushManager.class) {
                if (instance == null) {
                    instance = new JpushManager();
                }
            }
        }

        return instance;
    }

    /**
     * 获取regId
     *
     * @return regId
     */
    public String getRegId(Context context) {

        String regId = (String) SPUtil.getParam(context, "REGID", "");
        Logger.d("JpushReceiver", "获取regId: " + regId);
        return regId;
    }

    /**
     * 初始化极光
     */
    public void initJPush(Context c) {
        // Consent is granted before init so the SDK is allowed to start collecting.
        JCollectionAuth.setAuth(c, true);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(c);
        // The id can be empty at this point; saveRegId then leaves any earlier stored value in
        // place.
        String regIds = JPushInterface.getRegistrationID(c);
        LogUtils.logLzg("initJPush极光regId："+regIds);
        JpushManager.getInstance().saveRegId(c,regIds);
    }

    /**
     * 保存regId
     */
    public void saveRegId(Context context, String regId) {
        if (!TextUtils.isEmpty(regId)) SPUtil.setParam(context, "REGID", regId);
        Logger.d("JpushReceiver", "保存regId: " + regId);
    }

    /**
     * 清除regId
     */
    public void clearRegId(Context context) {
        SPUtil.setParam(context, "REGID", "");
    }

    /**
     * 设置极光tag
     */
    public void setJPushTags(Context context, Set<String> tags) {
        // The current time, cast to int (only its low 32 bits remain, possibly negative), serves
        // as the operation's sequence number.
        JPushInterface.setTags(context, (int) System.currentTimeMillis(), tags);
    }

    /**
     * 取消极光数据采集授权
     */
    public void unAuthorized(Context context) {
        JCollectionAuth.setAuth(context, false);
    }
}
