/* Stand-in for JsBridge (com.github.lzyzsd.jsbridge): the web client that sets the bridge up in each loaded page (not served by the registry). */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** When a page has finished loading, installs the bridge script in it and sends the queued messages. */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onBridgePageFinished();
    }
}
