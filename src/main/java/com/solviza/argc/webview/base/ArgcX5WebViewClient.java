package com.solviza.argc.webview.base;

import android.graphics.Bitmap;

import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.webview.ArgcBridgeWebView;
import com.tencent.smtt.sdk.WebView;

/**
 * Web view client of the web view module: the common handling of {@link BaseX5WebViewClient}, and
 * for an {@link ArgcBridgeWebView} the bridge set-up of each page (script when it finishes).
 */
public class ArgcX5WebViewClient extends BaseX5WebViewClient {

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        if (webView instanceof ArgcBridgeWebView) {
            ((ArgcBridgeWebView) webView).onBridgePageStarted();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (webView instanceof ArgcBridgeWebView) {
            ((ArgcBridgeWebView) webView).onBridgePageFinished();
        }
    }
}
