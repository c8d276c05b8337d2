/* Stand-in for the UMeng share SDK (com.umeng.umsdk:share-core): a share to one platform (not served by the registry). */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * Collects the platform, the content and the callback, and shares: the target app is not
 * installed (see {@link UMShareAPI#isInstall}), so the callback is told onStart and then
 * onError with a throwable saying so.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        UMShareAPI.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                listener.onError(target, UMShareAPI.notInstalled(target));
            }
        });
    }
}
