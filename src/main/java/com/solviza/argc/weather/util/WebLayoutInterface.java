/*
 * Bridge object exposed to page JavaScript, which can resize the hosting X5WebView to fit its
 * content height and write to logcat. It keeps the view given at construction and changes only
 * that view's layout height.
 */
package com.solviza.argc.weather.util;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.view.X5WebView;

public class WebLayoutInterface {
    private X5WebView mWebView;

public WebLayoutInterface(X5WebView mWebView) {
        this.mWebView = mWebView;
        }

@JavascriptInterface
public void setContainerHeight(String height) {
        try {
        // The page sends the height in dp; text that is not an integer is caught below and the
        // height is left unchanged.
        int parseInt = Integer.parseInt(height);
        // JavaScript-interface calls arrive off the UI thread, so the layout change is posted to
        // the view's thread.
        mWebView.post(() -> {
        // Assumes the web view's parent is a FrameLayout; any other parent type makes the cast
        // fail inside the posted task, outside the catch.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWebView.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(parseInt);
        mWebView.setLayoutParams(layoutParams);
        });
        } catch (Exception e) {
        e.printStackTrace();
        }
        }

@JavascriptInterface
public void log(String log) {
        Log.i("WebViewLog", log);
        }
        }
