/*
 * URL-load hook; returning true tells OrderWebViewClient that the load is consumed.
 */
package com.solviza.argc.order.webview;

import com.tencent.smtt.sdk.WebView;

public interface ShouldOverrideUrlLoadingHandler {

    boolean shouldOverrideUrlLoading(WebView webView, String url);

}
