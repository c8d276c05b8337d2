package com.solviza.widget.x5;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;

/**
 * Scroll and touch callbacks of an X5 web view: each one runs the web view's own handling
 * (super_*), so a nested-scroll host sees the same events the X5 core handles.
 */
public class X5CallBackClient implements WebViewCallbackClient {

    private final View mView;
    private final WebView mWebView;

    public X5CallBackClient(View view, WebView webView) {
        mView = view;
        mWebView = webView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        return mWebView.super_onTouchEvent(event);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return mWebView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return mWebView.super_dispatchTouchEvent(event);
    }

    @Override
    public void computeScroll(View view) {
        mWebView.super_computeScroll();
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        mWebView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return mWebView.super_onInterceptTouchEvent(event);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        mWebView.super_onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void invalidate() {
        // Called by the web view's own invalidate() once it has invalidated itself.
    }
}
