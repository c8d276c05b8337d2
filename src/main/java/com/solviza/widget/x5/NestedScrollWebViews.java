/*
 * X5 web view whose constructors each build one X5CallBackClient and install it in two places:
 * wrapped in a proxy as the client extension, and directly as the callback client.
 */
package com.solviza.widget.x5;

import android.content.Context;
import android.util.AttributeSet;

import com.solviza.umeng.X5WebViewCompat;

import io.github.gdutxiaoxu.nestedwebview.x5.X5ProxyWebViewClientExtension;

/**
 * X5 WebView that forwards its scroll callbacks to an {@link X5CallBackClient}
 * for nested scrolling.
 */
public class NestedScrollWebViews extends X5WebViewCompat {

    public NestedScrollWebViews(Context context) {
        super(context);
        initWebViewCallbackClient();
    }

    public NestedScrollWebViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewCallbackClient();
    }

    /**
     * Each call creates and installs a new client rather than reusing an earlier one.
     */
    public void initWebViewCallbackClient() {
        // The client gets both getView() and this wrapper.
        X5CallBackClient x5CallBackClient = new X5CallBackClient(getView(), this);
        setWebViewClientExtension(new X5ProxyWebViewClientExtension(x5CallBackClient));
        setWebViewCallbackClient(x5CallBackClient);
    }

}
