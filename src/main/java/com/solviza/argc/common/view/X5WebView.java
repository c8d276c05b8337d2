package com.solviza.argc.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;

import com.solviza.argc.common.view.webhelp.IFileChooser;
import com.solviza.argc.http.ApiCenter;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

/**
 * The module's X5 web view: scripts and DOM storage on, a page-load timeout that the web view
 * client cancels once the page finishes or fails (see BaseX5WebViewClient), the page's file input
 * answered by an {@link IFileChooser}, scroll changes passed to an {@link OnX5ScrollChangedListener},
 * and JS objects exposed to the page as "android" when no name is given.
 */
public class X5WebView extends WebView {

    /** Name under which {@link #addJavascriptInterface(Object)} exposes an object to the page. */
    public static final String DEFAULT_JS_INTERFACE_NAME = "android";

    /** A page still loading after this long is stopped. */
    public static final long DEFAULT_LOAD_TIMEOUT = 30_000L;

    private static final String TAG = "X5WebView";

    private IFileChooser mFileChooser;
    private OnX5ScrollChangedListener mOnX5ScrollChangedListener;
    private long mLoadTimeout = DEFAULT_LOAD_TIMEOUT;
    private boolean mTimeoutCheckerRunning;
    private Runnable mOnLoadUrlTimeout;

    private final Runnable mTimeoutChecker = new Runnable() {
        @Override
        public void run() {
            mTimeoutCheckerRunning = false;
            if (getProgress() < 100) {
                if (ApiCenter.debug) {
                    Log.w(TAG, "page load timed out: " + getUrl());
                }
                stopLoading();
                onLoadTimeout(getUrl());
                if (mOnLoadUrlTimeout != null) {
                    mOnLoadUrlTimeout.run();
                }
            }
        }
    };

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebViewSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebViewSettings() {
        WebSettings settings = getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setSupportMultipleWindows(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public void loadUrl(String url) {
        startTimeoutChecker(url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        startTimeoutChecker(url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * Loads url with the string values of params appended as query parameters; null or empty
     * params load url as it is.
     */
    public void loadUrl(String url, Bundle params) {
        if (url == null || params == null || params.isEmpty()) {
            loadUrl(url);
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value != null) {
                builder.appendQueryParameter(key, String.valueOf(value));
            }
        }
        loadUrl(builder.build().toString());
    }

    /** Script URLs run in the loaded page and need no timeout. */
    private void startTimeoutChecker(String url) {
        if (url == null || url.startsWith("javascript:") || mLoadTimeout <= 0) {
            return;
        }
        cancelTimeoutChecker();
        mTimeoutCheckerRunning = true;
        postDelayed(mTimeoutChecker, mLoadTimeout);
    }

    /** Stops the load timeout; the web view client calls it when the page finishes or fails. */
    public void cancelTimeoutChecker() {
        mTimeoutCheckerRunning = false;
        removeCallbacks(mTimeoutChecker);
    }

    public boolean isTimeoutCheckerRunning() {
        return mTimeoutCheckerRunning;
    }

    public void setLoadTimeout(long loadTimeout) {
        mLoadTimeout = loadTimeout;
    }

    /** Sets the load timeout and what runs (on the UI thread) when a page exceeds it. */
    public void setLoadUrlTimeout(long loadTimeout, Runnable onTimeout) {
        mLoadTimeout = loadTimeout;
        mOnLoadUrlTimeout = onTimeout;
    }

    /** Called when a page did not finish within the timeout; loading has been stopped. */
    protected void onLoadTimeout(String url) {
    }

    /** Exposes the object to the page as {@link #DEFAULT_JS_INTERFACE_NAME}. */
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object) {
        addJavascriptInterface(object, DEFAULT_JS_INTERFACE_NAME);
    }

    public IFileChooser getFileChooser() {
        return mFileChooser;
    }

    public void setFileChooser(IFileChooser fileChooser) {
        mFileChooser = fileChooser;
    }

    public void setOnX5ScrollChangedListener(OnX5ScrollChangedListener listener) {
        mOnX5ScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnX5ScrollChangedListener != null) {
            mOnX5ScrollChangedListener.onScrollChanged(l, t, oldl, oldt, this);
        }
    }

    @Override
    public void destroy() {
        cancelTimeoutChecker();
        mFileChooser = null;
        mOnLoadUrlTimeout = null;
        mOnX5ScrollChangedListener = null;
        super.destroy();
    }

    /** Receives the scroll position of the web content. */
    public interface OnX5ScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt, X5WebView webView);
    }
}
