/*
 * Extends the web view with fixed settings applied at construction and installs a client that
 * keeps link navigation inside this view. A chrome client animates a horizontal progress bar
 * placed inside the view. When the context is a LifecycleOwner, the owner's destruction calls
 * destroy(), which first stops the progress animation and drops the bar. Script objects can be
 * exposed under two names at once.
 */
package com.solviza.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.Utils;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import farwolf.com.amap.R;

public class ProgressX5WebView extends WebView implements LifecycleObserver {

    public ProgressX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    public ProgressX5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setLoadWithOverviewMode(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        IX5WebSettingsExtension ext = this.getSettingsExtension();
        if (ext != null) {
            // Sets the page cache capacity only when the settings extension is available; it may
            // be null.
            ext.setPageCacheCapacity(15);
        }
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // destroy() relies on the chrome client being of this type in order to stop its animation.
        this.setWebViewClient(new X5WebViewClient());
        this.setWebChromeClient(new X5WebChromeClient(this));
        Context context=getContext();
        // The view registers as an observer only for lifecycle-aware contexts; with any other
        // context, onDestroy is never called.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @Deprecated
    @Override
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
    }

    @SuppressWarnings("deprecation")
    public void addJavascriptInterface(Object object) {
        // The same object is registered under two names, so page script can reach it through
        // either one.
        super.addJavascriptInterface(object, "AgriMAP");
        super.addJavascriptInterface(object, "android");
    }

    @Override
    public void destroy() {
        WebChromeClient webChromeClient = getWebChromeClient();
        // The type check means a chrome client set later by another caller is left alone.
        if (webChromeClient instanceof X5WebChromeClient) {
            ((X5WebChromeClient) webChromeClient).onWebViewDestroy();
        }
        super.destroy();
    }

    public static class X5WebChromeClient extends WebChromeClient {

        private ProgressBar progressBar;
        private int targetProgress;
        private ObjectAnimator mProgressAnimator;

        public X5WebChromeClient(ProgressX5WebView webView) {
            // An existing progress child is reused; otherwise the bar layout is inflated directly
            // into the web view. If the bar is still null after that, progress updates are
            // ignored.
            progressBar = webView.findViewById(R.id.progress);
            if (progressBar == null) {
                LayoutInflater inflater = LayoutInflater.from(Utils.getApp());
                inflater.inflate(com.solviza.argc.R.layout.view_horizontal_progress_bar, webView);
                progressBar = webView.findViewById(R.id.progress);
            }
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            if (progressBar == null) {
                return;
            }

            // An animation starts only when the new value is both different from the last target
            // and higher than the bar's current value. A lower value only cancels any running
            // animation and leaves the bar where it is.
            int curProgress = progressBar.getProgress();
            boolean targetChanged = this.targetProgress != newProgress;
            if (mProgressAnimator != null && targetChanged) {
                mProgressAnimator.cancel();
            }
            int increment = newProgress - curProgress;

            if (increment > 0 && targetChanged) {
                this.targetProgress = newProgress;
                progressBar.setVisibility(VISIBLE);
                mProgressAnimator = ObjectAnimator.ofInt(progressBar, "progress", curProgress, newProgress);
                mProgressAnimator.setInterpolator(new DecelerateInterpolator());
                if (newProgress == 100) {
                    // The final stretch runs at 3 ms per percentage point, so going from 60 to 100
                    // takes 120 ms, after which the bar resets to 0 and hides, ready for the next
                    // page.
                    mProgressAnimator.setDuration(3 * increment);
                    mProgressAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            progressBar.setProgress(0);
                            progressBar.setVisibility(GONE);
                        }
                    });
                } else {
                    // Earlier stretches run at 10 ms per point, so going from 20 to 60 takes 400
                    // ms.
                    mProgressAnimator.setDuration(10 * increment);
                }
                mProgressAnimator.start();
            }
        }

        void onWebViewDestroy(){
            if (mProgressAnimator != null && mProgressAnimator.isStarted()) {
                mProgressAnimator.cancel();
            }
            // With the bar cleared, any later progress callback returns early.
            progressBar=null;
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }
    }

    public static class X5WebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String web) {
            // The URL is loaded in this same view, and returning true marks the navigation as
            // handled here.
            view.loadUrl(web);
            return true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        destroy();
    }
}
