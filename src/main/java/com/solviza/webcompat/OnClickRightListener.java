/*
 * Callback interface with two forms of a custom right-side click handler: one receives the web
 * view, the other also receives a parent WebView.
 */
package com.solviza.webcompat;

import android.webkit.WebView;

import com.solviza.umeng.X5WebViewCompat;

public interface OnClickRightListener {
    /**
     * 自定义点击右侧的事件
     */
    void onClickRightView(X5WebViewCompat webView);

    /**
     * 自定义点击右侧的事件
     * @param webView webView
     */
    void onClickRightView(X5WebViewCompat webView, WebView webParentView);
}
