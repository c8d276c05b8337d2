/*
 * Static entry point for applying a title config to a URL-parse listener; a null config returns at
 * once.
 */
package com.solviza.argc.order.webview;

import com.solviza.argc.order.js.OrderHtmlTitleConfig;

public final class UrlParseConfigApplier {

    public static void applyConfig(OnUrlParseListener onUrlParseListener, OrderHtmlTitleConfig config) {
        if (config == null) return;
    }

}
