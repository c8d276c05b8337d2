/*
 * Keeps a mutable map of common HTTP request headers, pre-filled with a form content type, the app
 * version, a custom User-Agent and the platform. Callers add token, cookie or other entries, then
 * convert the map to OkHttp Headers with toHeader.
 */
package com.solviza.argcx.evvilor.sdk.http.headers;

import android.os.Build;
import android.util.Pair;

import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;

import okhttp3.Headers;

/**
 * 公共请求头
 */
public class EvvilorBaseHeader {
    public HashMap<String, String> headers = new HashMap<>();

    public EvvilorBaseHeader() {
        headers.put("X-Requested-With", "XMLHttpRequest");
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("vcode", String.valueOf(AppUtils.getAppVersionCode()));
        headers.put("appVersion", AppUtils.getAppVersionName());

        headers.put("User-Agent", getUserAgent());

        headers.put("platforms", "android");
    }

    /**
     * 获取 User-Agent 值
     *
     * @return 字符串，包含着 app 的平台、版本号、手机厂商和手机型号等信息
     */
    public static String getUserAgent() {
        String versionName = AppUtils.getAppVersionName();
        String versionCode = Build.MODEL;
        String sdkVersion = Build.VERSION.RELEASE;

        // The order is brand, OS release, app version name, then device model; for example,
        // Android/Google/14/2.3.1/Pixel 8.
        return String.format(
                "Android/%s/%s/%s/%s",
                Build.BRAND, sdkVersion, versionName, versionCode
        );
    }

    public void addHeader(String key, String value) {
        // An empty key is skipped, a null key throws on isEmpty, and a repeated key replaces the
        // earlier value.
        if (!key.isEmpty()) headers.put(key, value);
    }

    public void addHeader(Pair<String, String> pair) {
        if (pair != null) addHeader(pair.first, pair.second);
    }

    public void addCookie(String cookie) {
        headers.put("Cookie", cookie);
    }

    public void addSubToken(String subToken) {
        addHeader("subtoken", subToken);
    }

    public void addToken(String token) {
        addHeader("token", token);
    }

    public void removeHeader(String key) {
        headers.remove(key);
    }

    public Headers toHeader() {
        // Headers.of rejects null names or values, so an entry added with a null value throws here
        // rather than when it was added.
        return Headers.of(headers);
    }
}
