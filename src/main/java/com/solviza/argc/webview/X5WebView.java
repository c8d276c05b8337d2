package com.solviza.argc.webview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web view module's X5 web view: the common {@link com.solviza.argc.common.view.X5WebView}
 * (settings, load timeout, file chooser, scroll listener) under the name this module's classes use.
 */
public class X5WebView extends com.solviza.argc.common.view.X5WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
