package com.solviza.argc.video.view.webhelp;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.common.view.X5WebView;

/**
 * Base of the objects a page reaches through its JS interface: it holds the web view it is added
 * to. Its methods are called on the web view's JS thread, so work on the view is posted to it.
 */
public class BaseJsObject {

    public X5WebView mX5WebView;

    public BaseJsObject setX5WebView(X5WebView x5WebView) {
        mX5WebView = x5WebView;
        return this;
    }

    public X5WebView getX5WebView() {
        return mX5WebView;
    }

    /** Goes back in the page history, or closes the page's activity when there is none. */
    public void goBack() {
        final X5WebView webView = mX5WebView;
        if (webView == null) {
            return;
        }
        webView.post(() -> {
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
            Activity activity = ActivityUtils.getActivityByContext(webView.getContext());
            if (ActivityUtils.isActivityAlive(activity)) {
                activity.finish();
            }
        });
    }
}
