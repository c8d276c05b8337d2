/*
 * Caches a session cookie string locally and writes it into both the platform WebView cookie store
 * and the Tencent smtt cookie store, so pages in either engine get the cookie. syncCookie is the
 * entry point. saveCookieToLocal calls it with the configured base HTML URL, and getCachedCookie
 * reads the stored string back.
 */
package com.solviza.argcx.evvilor.sdk.http.cookie;

import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

import com.solviza.argcx.evvilor.sdk.config.MapEvvilorSdkConfig;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorLocalSaveServ;

public class EvvilorCookieUtils {


    public static void syncCookie(String url, String cookieVaule, @Nullable ValueCallback<Boolean> valueCallback) {
        // A value without the exact, case-sensitive substring SESSION, such as "token=abc", is
        // neither cached nor synced.
        if (cookieVaule == null || !cookieVaule.contains("SESSION")) {
            return;
        }
        // Caching happens before the engine writes, so the value stays cached even if a cookie
        // manager throws below.
        setCacheCookie(cookieVaule);
        try {
            // The callback goes to the store whose callback type it matches. The other store is
            // written without a callback, so the caller only hears back from one store.
            if (valueCallback instanceof com.tencent.smtt.sdk.ValueCallback) {
                syncCookieX5WebView(url, cookieVaule, (com.tencent.smtt.sdk.ValueCallback) valueCallback);
                syncCookieLocalWebView(url, cookieVaule, null);
            } else {
                syncCookieLocalWebView(url, cookieVaule, valueCallback);
                syncCookieX5WebView(url, cookieVaule, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Cookie", "syncCookie===>" + e.getMessage());
        }
    }

    /**
     * @param url           域名
     * @param cookieVaule   cookie字符串 参数名=参数值;
     * @param valueCallback 回调
     */
    public static void syncCookieLocalWebView(String url, String cookieVaule, @Nullable ValueCallback<Boolean> valueCallback) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies are accepted globally before setting, and flush persists the store right away
        // instead of waiting.
        cookieManager.setAcceptCookie(true);
        if (valueCallback != null) {
            cookieManager.setCookie(url, cookieVaule, valueCallback);
        } else
            cookieManager.setCookie(url, cookieVaule);
        cookieManager.flush();

    }

    /**
     * Same steps as syncCookieLocalWebView, but against the Tencent smtt cookie manager.
     */
    public static void syncCookieX5WebView(String url, String cookieVaule, @Nullable com.tencent.smtt.sdk.ValueCallback<Boolean> valueCallback) {
        com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (valueCallback != null)
            cookieManager.setCookie(url, cookieVaule, valueCallback);
        else
            cookieManager.setCookie(url, cookieVaule);
        cookieManager.flush();
    }

    public static String getCachedCookie() {
        return EvvilorLocalSaveServ.obtainCookie();
    }

    /**
     * A callback of the smtt type receives the smtt store's result, and any other receives the
     * platform store's result.
     */
    public static void saveCookieToLocal(String cookie, @Nullable ValueCallback<Boolean> mValueCallback) {
        syncCookie(MapEvvilorSdkConfig.obtainBaseHtmlUrl(), cookie, mValueCallback);
    }

    public static void setCacheCookie(String cookie) {
        EvvilorLocalSaveServ.saveCookie(cookie);
    }
}
