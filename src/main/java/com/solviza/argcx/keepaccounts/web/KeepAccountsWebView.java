/*
 * Configures a JsBridge-backed WebView for embedded H5 pages. Each constructor calls init, which
 * applies WebSettings, appends a user-agent suffix chosen from the SDK config, adds a thin
 * horizontal progress bar as a child view, and installs a WebViewClient and a WebChromeClient.
 * Both clients feed page-start, progress and page-finish events into setupProgress, which shows
 * the bar while loading and hides it at 100. The nested MyWebChromeClient wraps another
 * WebChromeClient and forwards its callbacks after updating the same progress bar.
 */
package com.solviza.argcx.keepaccounts.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.solviza.argcx.keepaccounts.KeepAccountsLogger;
import com.solviza.argcx.keepaccounts.R;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsComponent;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsConfig;

public class KeepAccountsWebView extends BridgeWebView {

    /**
     * Created in init with this view as its target; each override calls super first, so
     * BridgeWebViewClient's own handling still runs before the progress bar is updated.
     */
    BridgeWebViewClient mBaseX5WebViewClient;
    /**
     * 进度条
     */
    public ProgressBar mProgressBar;
    /**
     * Value at which setupProgress hides the bar instead of drawing it; it matches the top of the
     * 0–100 range that onProgressChanged reports.
     */
    private int maxProgress = 100;

    public KeepAccountsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Every constructor calls this, so the same settings and clients apply whether the view is
     * inflated from XML or built in code. A later call to setWebViewClient or setWebChromeClient
     * replaces these clients, and the progress bar then stops updating.
     */
    public void init(Context context) {

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With LOAD_NO_CACHE each load goes to the network, even though app cache and database
        // storage are enabled above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //允许https页面加载http图片等被动资源，不加载http脚本
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Suffix appended, with its leading space, to the default user agent. A resource value of
        // 0 gets a fixed token; any other value gets " maphelper/" followed by the app's version
        // name.
        String ua = "";
        // The config is cast without a check, so a config object of another type throws
        // ClassCastException while the view is being constructed.
        SdkKeepaccountsConfig config = (SdkKeepaccountsConfig) SdkKeepaccountsComponent.getInstance().getConfig();
        if (config.getResource() == 0) {
            ua = " zhinong/";
        } else {
            ua = " maphelper/" + AppUtils.getAppVersionName();
        }
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ua);
        //设置进度条
        mProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.common_keepaccounts_web_progress_bar);
        mProgressBar.setProgressDrawable(drawable);
        // Full width and 2 pixels tall; the height is a raw pixel value, not dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
        mProgressBar.setLayoutParams(layoutParams);
        // The bar is added as a child of the WebView itself, so it draws at the top over the page
        // content.
        addView(mProgressBar);

        {
            mBaseX5WebViewClient = new BridgeWebViewClient(KeepAccountsWebView.this) {

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public void onReceivedError(WebView view, int request, String error, String failingUrl) {
                    super.onReceivedError(view, request, error, failingUrl);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Forces 100 when the page finishes, so the bar is hidden even if
                    // onProgressChanged never reported 100 for this load.
                    setupProgress(100);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Resets to 0 at each page start, which makes a bar hidden by the previous
                    // load visible again.
                    setupProgress(0);
                }

            };
            setWebViewClient(mBaseX5WebViewClient);
        }

        {
            setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    setupProgress(newProgress);
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage s) {
                    // Every page console message is logged at error level under the "[h5]" tag,
                    // whatever its own level.
                    KeepAccountsLogger.e("[h5]", "onConsoleMessage[" + s.message() + "]");
                    return super.onConsoleMessage(s);
                }
            });
        }
    }

    /**
     * Exactly 100 hides the bar. Any other value makes it visible if it was gone and sets that
     * progress, for example 0 at page start or 45 mid-load. Values above 100 are passed to the bar
     * unchanged. The null check covers calls that arrive before init assigns mProgressBar.
     */
    public void setupProgress(int newProgress) {
        if (mProgressBar == null) return;
        if (newProgress == maxProgress) {
            mProgressBar.setVisibility(GONE);
        } else {
            if (mProgressBar.getVisibility() == GONE) {
                mProgressBar.setVisibility(VISIBLE);
            }
            mProgressBar.setProgress(newProgress);
        }
    }

    public KeepAccountsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Wraps another WebChromeClient: each override runs the default handling and then delegates,
     * and the wrapped client's return value is what the WebView receives. onProgressChanged
     * updates this view's progress bar before delegating.
     */
    public class MyWebChromeClient extends WebChromeClient {
        /**
         * The wrapped client must be non-null, because every override calls it without a check.
         */
        public final WebChromeClient mWebChromeClient;

        public MyWebChromeClient(WebChromeClient mWebChromeClient) {
            this.mWebChromeClient = mWebChromeClient;
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            super.onJsAlert(webView, s, s1, jsResult);
            return mWebChromeClient.onJsAlert(webView, s, s1, jsResult);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            setupProgress(i);
            super.onProgressChanged(webView, i);
            mWebChromeClient.onProgressChanged(webView, i);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            mWebChromeClient.onReceivedTitle(webView, s);
        }

        @Override
        public boolean onShowFileChooser(WebView view, android.webkit.ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            super.onShowFileChooser(view, filePathCallback, fileChooserParams);
            return mWebChromeClient.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }

    }

    public KeepAccountsWebView(Context context) {
        super(context);
        init(context);
    }

}
