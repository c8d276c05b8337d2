package com.solviza.argc.order.webview;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * Helpers for the order web pages.
 */
public final class Tools {

    private Tools() {
    }

    /**
     * Hands url to the system (browser, or the app that owns its scheme, e.g. weixin:// or
     * alipays://) through ACTION_VIEW. An empty url does nothing.
     */
    public static void openBrowserPage(String url) {
        if (ObjectUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ActivityUtils.startActivity(intent);
    }
}
