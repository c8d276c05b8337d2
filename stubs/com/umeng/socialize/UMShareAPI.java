/* Stand-in for the UMeng share SDK (com.umeng.umsdk:share-core): install checks and third-party sign-in (not served by the registry). */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

/**
 * This stand-in reaches no third-party app (WeChat, WeCom...): for it none is installed, no
 * platform is authorized, and a sign-in through one fails with "not installed". Deleting an
 * authorization completes, since none is kept.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config == null ? new UMShareConfig() : config;
    }

    /**
     * No authorization is kept for any platform, so there is nothing to delete: completes.
     */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, UMAuthListener.ACTION_DELETE, Collections.<String, String>emptyMap());
            }
        });
    }

    /**
     * Signing in needs the platform's app, which is not installed: fails.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, notInstalled(platform));
            }
        });
    }

    /**
     * Results of the target apps' screens: none is ever started, so there is none to read.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    static Throwable notInstalled(SHARE_MEDIA platform) {
        return new IllegalStateException("The app for " + (platform == null ? "the share target" : platform.getName())
                + " is not installed");
    }

    /** Callbacks come on the main thread after the call has returned, as from the target app. */
    static void post(Runnable callback) {
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(callback);
        } else {
            callback.run();
        }
    }
}
