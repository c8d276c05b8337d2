package com.solviza.recognition.common;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.jinnong.PropertyUtils;
import com.solviza.recognition.common.callback.AisdkClientCall;

import java.util.Properties;

public class AisdkInitialize {
    /**
     * AiSdk Http请求实现
     */
    private static AisdkClientCall clientCall;
    /**
     * 网络请求BaseUrl
     */
    private static String baseUrl;

    /**
     * Null until setClientCall is called.
     */
    public static AisdkClientCall getClientCall() {
        return clientCall;
    }

    public static void setClientCall(AisdkClientCall clientCall) {
        AisdkInitialize.clientCall = clientCall;
    }

    /**
     * Null or empty stored value falls back to the host of the app's settings
     * (config/env_release.properties, key recognitionHost), else to a host picked by
     * ApiCenter.debug. That flag is checked on every call, not cached.
     */
    public static String getBaseUrl() {
        if (!TextUtils.isEmpty(baseUrl)) {
            return baseUrl;
        }
        Properties settings = PropertyUtils.loadProperties(Utils.getApp(), "config/env_release.properties");
        String host = settings == null ? null : settings.getProperty("recognitionHost");
        if (!TextUtils.isEmpty(host)) {
            return host;
        }
        return ApiCenter.debug ? "https://test-recognition.example/" : "https://recognition.example/";
    }

    /**
     * Passing null or an empty string brings back the debug-dependent default.
     */
    public static void setBaseUrl(String baseUrl) {
        AisdkInitialize.baseUrl = baseUrl;
    }
}
