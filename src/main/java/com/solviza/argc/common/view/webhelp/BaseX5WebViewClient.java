/*
 * Base WebViewClient for X5 web views. When a page finishes loading or reports an error, it stops
 * the timeout checker if the view is an X5WebView. It cancels requests that hit SSL errors and
 * loads every navigated URL in the same view.
 */
package com.solviza.argc.common.view.webhelp;

import com.solviza.argc.common.view.X5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BaseX5WebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView webView, String s) {
        // X5WebView 规避超时情况的取消检测
        super.onPageFinished(webView, s);
        // Other WebView types have no checker to stop, so they only get the default handling.
        if (webView instanceof X5WebView) {
            ((X5WebView) webView).cancelTimeoutChecker();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        // X5WebView 规避超时情况的取消检测
        super.onReceivedError(webView, i, s, s1);
        if (webView instanceof X5WebView) {
            ((X5WebView) webView).cancelTimeoutChecker();
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The request is cancelled and super is not called, so a resource with an SSL error is not
        // loaded.
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        // Returning true tells the view that navigation is handled here, and the URL is loaded in
        // this same view.
        webView.loadUrl(s);
        return true;
    }
}
