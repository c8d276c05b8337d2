/*
 * Writes a session cookie string into both the system WebView cookie store and the X5 kernel's
 * cookie store, so either engine sends it. saveCookieToLocal uses the configured main host as the
 * cookie URL and hands off to syncCookie. syncCookie proceeds only when the string contains
 * "SESSION" and decides which store receives the caller's completion callback. Each sync method
 * enables cookies, sets the value and flushes.
 */
package com.solviza.argcx.keepaccounts.web.cookie;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

import com.solviza.argcx.keepaccounts.KeepAccountsLogger;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsComponent;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsConfig;

public class CookieUtils {

    /**
     * The callback may be null; null takes the system-WebView branch in syncCookie with no
     * completion notice.
     */
    public static void saveCookieToLocal(String cookies, @Nullable ValueCallback<Boolean> callback) {
        SdkKeepaccountsConfig config = (SdkKeepaccountsConfig) SdkKeepaccountsComponent.getInstance().getConfig();
        String domain = config.getMainHost();
        syncCookie(domain, cookies, callback);
    }

    /**
     * 同步一轮Cookie
     *
     * @param domain 域
     */
    public static void syncCookie(String domain, String cookies, ValueCallback<Boolean> callback) {
        // Null strings and strings without "SESSION" are ignored, and the callback is never
        // invoked for them.
        if (cookies != null && cookies.contains("SESSION")) {
            setCacheCookie(cookies);
            try {

                // The X5 store gets the callback only when the callback object also implements
                // X5's ValueCallback; otherwise the system store gets it. Only one of the two
                // setCookie calls reports completion, and the other receives null.
                if (callback instanceof com.tencent.smtt.sdk.ValueCallback) {
                    syncCookieX5WebView(domain, cookies, (com.tencent.smtt.sdk.ValueCallback) callback);//X5内核同步cookie
                    syncCookieLocalWebView(domain, cookies, null);//系统webview同步cookie
                } else {
                    syncCookieLocalWebView(domain, cookies, callback);//系统webview同步cookie
                    syncCookieX5WebView(domain, cookies, null);//X5内核同步cookie
                }

            } catch (Exception e) {
                e.printStackTrace();
                KeepAccountsLogger.e("syncCookie===>" + e.getMessage());
            }
        }
    }

    /**
     * 同步webview cookie
     *
     * @param url    地址
     * @param cookie cookie
     */
    public static void syncCookieLocalWebView(String url, String cookie, @Nullable ValueCallback<Boolean> callback) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        //同步cookie
        if (callback != null) {
            cookieManager.setCookie(url, cookie, callback);
        } else {
            cookieManager.setCookie(url, cookie);
        }
        // flush writes the in-memory cookies to persistent storage right away instead of waiting
        // for a later write.
        cookieManager.flush();
    }

    /**
     * 同步x5 cookie
     *
     * @param url    地址
     * @param cookie cookie
     */
    public static void syncCookieX5WebView(String url, String cookie, @Nullable com.tencent.smtt.sdk.ValueCallback<Boolean> callback) {
        com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        //同步cookie
        if (callback != null) {
            cookieManager.setCookie(url, cookie, callback);
        } else {
            cookieManager.setCookie(url, cookie);
        }

        cookieManager.flush();
    }

    public static String getCachedCookie() {
        return "";
    }

    public static void setCacheCookie(String cookie) {
    }
}
