/*
 * Handles a request, made by a user gesture, to open a new window; its result becomes the return
 * value of onCreateWindow.
 */
package com.solviza.argc.order.webview;

import android.os.Message;

import com.tencent.smtt.sdk.WebView;

public interface OnWebCreatePageListener {

    boolean onJumpPage(WebView view, Message resultMsg);

}
