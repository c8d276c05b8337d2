/*
 * Hook that takes a page title and its URL and returns whether to intercept that title.
 */
package com.solviza.argc.order.webview;

public interface WebPageTitleHandler {

    boolean interceptTitle(String title,String url);

}
