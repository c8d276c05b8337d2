/*
 * Returns false for every handler, title and URL, so no title is intercepted.
 */
package com.solviza.argc.order.webview;

public final class PageTitleInterceptor {

    public static boolean shouldInterceptTitle(WebPageTitleHandler pageTitleHandler, String title, String url) {
        return false;
    }

}
