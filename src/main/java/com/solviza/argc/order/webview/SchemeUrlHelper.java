/*
 * Hands URLs with the weixin, alipays or bestpay scheme to Tools.openBrowserPage and reports them
 * as handled. Any other URL returns false, so the web view goes on to load it.
 */
package com.solviza.argc.order.webview;

import com.tencent.smtt.sdk.WebView;

public final class SchemeUrlHelper {

    public static boolean handleSchemeUrl(ShouldOverrideUrlLoadingHandler shouldOverrideUrlLoadingHandler, WebView web, String url) {

        // Appending to a builder turns a null url into the text "null", so the prefix checks below
        // cannot throw.
        StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(url);
        url = builder.toString();

        if (url.startsWith(OverrideUrlScheme.SCHEME_WX) || url.startsWith(OverrideUrlScheme.SCHEME_AL) || url.startsWith(OverrideUrlScheme.BEST_PAY)) {
            Tools.openBrowserPage(url);
            return true;
        }
        return false;
    }

}
