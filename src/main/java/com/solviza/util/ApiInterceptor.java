package com.solviza.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.activity.LoginActivity;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.base.manager.AppManager;
import com.solviza.bean.ArgcApiCode;
import com.solviza.bean.ArgcResponse;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.sdk.LoginoutSdk;
import com.solviza.update.UpdateEntryActivity;

import okhttp3.HttpUrl;

/**
 * What the app does with answers of its own (Zn) server that are not about one request: an
 * expired login sends the user to log in again, a "new version" answer opens the updater.
 */
public final class ApiInterceptor {

    private ApiInterceptor() {
    }

    /**
     * Whether {@code url} goes to the Zn server (the environment's znHost).
     */
    public static boolean isZnRequest(@Nullable HttpUrl url) {
        if (url == null) {
            return false;
        }
        String znHost = AppConfigHolder.getInstance().getConfig().znHost;
        if (TextUtils.isEmpty(znHost)) {
            return false;
        }
        HttpUrl zn = HttpUrl.parse(znHost);
        if (zn == null) {
            return false;
        }
        return zn.host().equalsIgnoreCase(url.host()) && zn.port() == url.port();
    }

    /**
     * The login is no longer valid: the token is dropped and the login page opened, on the main
     * thread. Nothing happens while the login page is already on top.
     */
    public static void goLogin() {
        ThreadUtils.runOnUiThread(() -> {
            Activity top = LeakHelper.getTopActivity();
            if (top instanceof LoginActivity) {
                return;
            }
            if (ActivityUtils.isActivityAlive(top)) {
                LoginoutSdk.loginOut(top);
            } else {
                CacheData.getInstance().clear();
                UserManager.getInstance().clearToken();
                IntentManager.goLogin(Utils.getApp());
            }
        });
    }

    /**
     * A {@link ArgcApiCode#CODE_FIND_UPDATE} answer carries the new version's update information
     * (JSON) in its message: the updater page is opened with it, unless it is open already.
     */
    public static void discoverUpdate(@Nullable ArgcResponse response) {
        if (response == null || response.code != ArgcApiCode.CODE_FIND_UPDATE
                || TextUtils.isEmpty(response.message)) {
            return;
        }
        final String json = response.message;
        ThreadUtils.runOnUiThread(() -> {
            if (AppManager.getInstance().findTarget(UpdateEntryActivity.class) != null) {
                return;
            }
            Intent intent = new Intent(Utils.getApp(), UpdateEntryActivity.class);
            intent.putExtra("json", json);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        });
    }
}
