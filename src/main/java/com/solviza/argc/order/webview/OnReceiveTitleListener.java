/*
 * Callback that receives a page title once the chrome client lets it through.
 */
package com.solviza.argc.order.webview;

public interface OnReceiveTitleListener {

    void onReceiveTitle(String title);

}
