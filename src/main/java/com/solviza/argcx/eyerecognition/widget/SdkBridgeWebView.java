/*
 * A jsbridge WebView whose constructors all run init, which turns on JavaScript, DOM and database
 * storage, file and content access, and zoom without built-in controls, disables caching, and
 * installs SdkDefaultHandler for JS calls that have no registered handler. When the hosting
 * Context is a LifecycleOwner, the view registers itself as an observer so the owner's ON_DESTROY
 * calls destroy; with any other context the caller must destroy it.
 */
package com.solviza.argcx.eyerecognition.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class SdkBridgeWebView extends BridgeWebView implements LifecycleObserver {

    public SdkBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init runs after the super constructor so that getSettings and setDefaultHandler act on a
        // fully built BridgeWebView.
        init(context);
    }

    public SdkBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SdkBridgeWebView(Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        // Wide viewport is on while overview mode stays off, so pages are not zoomed out to fit
        // the screen width.
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setLoadWithOverviewMode(false);
        webSetting.setDatabaseEnabled(true); //设置是否允许Web页面或Worker使用DataBase Storage API

        //禁止file协议下的js访问任意来源
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setAllowContentAccess(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every load go to the network rather than the HTTP cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, following the
        // WebView's own rules.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // JS calls to a handler name that was never registered get this handler's reply instead of
        // none.
        setDefaultHandler(new SdkDefaultHandler());

        this.setWebChromeClient(new WebChromeClient() {
            public boolean onShowFileChooser1(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return false;
            }
        });

        // Only a LifecycleOwner context gets the automatic teardown below.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }

    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Invoked by the lifecycle library on the owner's ON_DESTROY, so the WebView is released
     * together with its owner.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        destroy();
    }
}
