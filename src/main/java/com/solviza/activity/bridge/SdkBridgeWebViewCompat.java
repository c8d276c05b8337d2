/*
 * Configures a jsbridge WebView with JavaScript, DOM storage, geolocation and no caching, adds a
 * thin progress bar, and ties teardown to the host's lifecycle. Both constructors run init, which
 * sets the WebSettings, installs the chrome client and the bridge view client, and registers the
 * view as a lifecycle observer when its Context is a LifecycleOwner. Page navigation stays inside
 * the view, SSL errors cancel the load, and setupProgress drives the bar's visibility.
 */
package com.solviza.activity.bridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.solviza.Debug;
import com.solviza.argc.R;

/**
 * 带加载进度条的 BridgeWebView, 随宿主生命周期销毁
 */
public class SdkBridgeWebViewCompat extends BridgeWebView implements LifecycleObserver {
    /**
     * Progress value at which the bar is hidden; WebView progress runs from 0 to 100.
     */
    private int  maxProgress = 100;
    public ProgressBar mProgressBar;
    public WebViewClient mBaseX5WebViewClient;

    public SdkBridgeWebViewCompat(Context context) {
        super(context);
        init(context);
    }

    public SdkBridgeWebViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public void init(final Context context) {
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(false);
        //启动数据库缓存
        settings.setDatabaseEnabled(true);
        // 禁止其通用访问
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every load go to the network instead of reusing cached responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Compatibility mode lets an HTTPS page load some HTTP subresources, as the WebView
        // decides, instead of blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        WebChromeClient chromeClient = new WebChromeClient() {
            public boolean onShowFileChooser1(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                              WebChromeClient.FileChooserParams fileChooserParams) {
                return false;
            }
        };

        this.setWebChromeClient(chromeClient);
        // Only a LifecycleOwner context, such as an AndroidX activity, gets ON_DESTROY forwarded
        // to onDestroy. With any other Context the host has to call destroy itself.
        if(getContext() instanceof LifecycleOwner){
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(SdkBridgeWebViewCompat.this);
        }

        mProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        Drawable drawableProgress = ContextCompat.getDrawable(getContext(), R.drawable.common_web_progress_bar);
        mProgressBar.setProgressDrawable(drawableProgress);
        // The height of 2 is raw pixels, not dp, so the bar's thickness varies with screen
        // density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        mProgressBar.setLayoutParams(layoutParams);
        addView(mProgressBar);

        mBaseX5WebViewClient = new BridgeWebViewClient(SdkBridgeWebViewCompat.this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // BridgeWebViewClient returns true for the bridge's own message URLs and handles
                // them. Every other URL is loaded in this same view and reported as handled, so
                // links never leave for an external browser.
                if (super.shouldOverrideUrlLoading(webView, s)) {
                    return true;
                }
                webView.loadUrl(s);
                if(Debug.debug()) {
                    Log.e("线上金融", "[shouldOverrideUrlLoading]" + s);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }


            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 如果发现 ssl 错误, 中止加载
                sslErrorHandler.cancel();
            }
        };
        this.setWebViewClient(mBaseX5WebViewClient);
    }

    /**
     * Takes a progress value: 40 shows the bar if it is hidden and sets it to 40, while 100 hides
     * it. A null bar is ignored.
     */
    public void setupProgress(int newProgress) {
        if (mProgressBar == null) {
            return;
        }
        if (newProgress ==  maxProgress) {
            mProgressBar.setVisibility(GONE);
        } else {
            if (mProgressBar.getVisibility() == GONE)
                mProgressBar.setVisibility(VISIBLE);
            mProgressBar.setProgress(newProgress);
        }
    }

    /**
     * The lifecycle dispatches this through the annotation when the host is destroyed, so the
     * WebView is released together with the host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
       this.destroy();
    }

    @Override
    public void destroy() {
        super.destroy();

    }
}
