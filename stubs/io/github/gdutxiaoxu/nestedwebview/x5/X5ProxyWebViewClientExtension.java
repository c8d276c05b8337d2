/* Stand-in for NestedWebView (io.github.gdutxiaoxu.nestedwebview.x5): hands X5's touch and scroll callbacks to a callback client (not served by the registry). */
package io.github.gdutxiaoxu.nestedwebview.x5;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.WebViewCallbackClient;

/**
 * The X5 core reports the web view's touch, scroll and over-scroll events to its client extension;
 * this extension passes each of them on to the given callback client, which decides how the page
 * and its nested-scrolling parent share the gesture.
 */
public class X5ProxyWebViewClientExtension extends ProxyWebViewClientExtension {

    private final WebViewCallbackClient mCallbackClient;

    public X5ProxyWebViewClientExtension(WebViewCallbackClient callbackClient) {
        this.mCallbackClient = callbackClient;
    }

    @Override
    public void invalidate() {
        mCallbackClient.invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
        return mCallbackClient.onInterceptTouchEvent(ev, view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        return mCallbackClient.onTouchEvent(event, view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev, View view) {
        return mCallbackClient.dispatchTouchEvent(ev, view);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return mCallbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent, view);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        mCallbackClient.onScrollChanged(l, t, oldl, oldt, view);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        mCallbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
    }

    @Override
    public void computeScroll(View view) {
        mCallbackClient.computeScroll(view);
    }
}
