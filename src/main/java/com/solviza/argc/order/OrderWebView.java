/*
 * Extends the X5-based web view with the app's chrome and page clients, a user-agent suffix, a
 * JavaScript bridge and visible-time tracking. initOrderConfig runs from both constructors. It
 * installs a PermissionWebChromeClient, an OrderWebViewClient that toggles the progress bar and
 * the page-finished flag, and an OrderJsImpl registered as the JS interface. When the chrome
 * client has this view as its create-page listener, onJumpPage opens the result Message in a new
 * OrderWebActivity. Title configs sent by the page are parsed on the bridge thread and posted to
 * the UI thread for the weakly held OnUrlParseListener.
 */
package com.solviza.argc.order;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.util.AttributeSet;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.order.js.JSEventListener;
import com.solviza.argc.order.js.OrderHtmlTitleConfig;
import com.solviza.argc.order.js.impl.OrderJsImpl;
import com.solviza.argc.order.webview.OnReceiveTitleListener;
import com.solviza.argc.order.webview.OnUrlParseListener;
import com.solviza.argc.order.webview.OnWebCreatePageListener;
import com.solviza.argc.order.webview.OrderWebChromeClient;
import com.solviza.argc.order.webview.OrderWebViewClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;

public class OrderWebView extends X5WebView implements OnWebCreatePageListener {
    /**
     * Appended with the app version name to the default user agent; it is read only in
     * initOrderConfig, so setPreFixAgent must run before a view is constructed.
     */
    public static String PRE_FIX_AGENT = " zhinong/";

    /**
     * Start of the current visible period in epoch milliseconds; 0 means no period is being timed.
     */
    public long startTime;

    public OrderJsImpl orderJs;
    public boolean isPageFinished;
    /**
     * Held weakly so the listener, the activity, can be collected while a bridge call is pending;
     * the callback is then dropped.
     */
    public WeakReference<OnUrlParseListener> mWeakOnUrlParseListener;


    @Override
    public boolean onJumpPage(WebView view, Message resultMsg) {
        // Always returns true after starting the new activity with the message.
        OrderWebActivity.start(resultMsg);
        return true;
    }

    public OrderWebView(Context context) {
        super(context);
        initOrderConfig();
    }

    /**
     * @param PRE_FIX_AGENT 修改UserAgent前缀
     */
    public static void setPreFixAgent(String PRE_FIX_AGENT) {
        OrderWebView.PRE_FIX_AGENT = PRE_FIX_AGENT;
    }

    /**
     * The JS bridge is created by setupJs before it is configured and registered, so that order
     * must stay. The chrome client receives this view both as its owner and as the X5WebView that
     * provides its progress bar.
     */
    public void initOrderConfig() {
        OrderWebChromeClient client = new PermissionWebChromeClient(this, this);
        OrderConfig config = (OrderConfig) OrderComponent.getInstance().getConfig();
        // The create-page listener is attached only when the config enables it;
        // setWebCreatePageEnable can override this later per view.
        if (config != null && config.enableWebCreatePage) {
            client.setOnWebCreatePageListener(this);
        }
        setWebChromeClient(client);
        setWebViewClient(new OrderWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (client.getProgressBar() != null) {
                    client.getProgressBar().setVisibility(GONE);
                }
                // The flag is set before onPageShow, so timing starts when the page finishes
                // loading.
                isPageFinished = true;
                onPageShow();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (client.getProgressBar() != null) {
                    client.getProgressBar().setVisibility(VISIBLE);
                }
                // Until the next finish, onPageShow will not start timing.
                isPageFinished = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                if (client.getProgressBar() != null) {
                    client.getProgressBar().setVisibility(GONE);
                }
            }
        });

        String postFix = PRE_FIX_AGENT + AppUtils.getAppVersionName();

        WebSettings settings = this.getSettings();
        String baseUserAgent = settings.getUserAgentString();
        settings.setUserAgent(baseUserAgent + postFix);

        setupJs();

        if (config != null) {
            orderJs.setEnableReportEvent(config.enableReportEvent);
        }

        this.addJavascriptInterface(orderJs);
    }

    public void onPageHide() {
        // Reports whole seconds by truncation, e.g. 2500 ms gives 2, while under 1000 ms gives 0
        // and is not reported. startTime is then reset, so a repeated call does nothing.
        if (startTime == 0) return;
        long duration = (System.currentTimeMillis() - startTime) / 1000;
        if (duration > 0) {
            orderJs.onDurationEventReport(duration);
        }
        startTime = 0;
    }

    public void onPageShow() {
        // Called from onStart and after every page finish; each call restarts the period from now.
        if (isPageFinished) {
            startTime = System.currentTimeMillis();
        }
    }

    public void setOnJSEventListener(JSEventListener onJSEventListener) {
        if (orderJs != null) {
            orderJs.setJsEventListener(onJSEventListener);
        }
    }

    public void setOnReceiveListener(OnReceiveTitleListener onReceiveListener) {
        WebChromeClient chromeClient = this.getWebChromeClient();
        if (chromeClient instanceof OrderWebChromeClient) {
            ((OrderWebChromeClient) chromeClient).setOnReceiveTitleListener(onReceiveListener);
        } else {
            LogUtils.e("error , current webChromeClient is not OrderWebChromeClient");
        }
    }

    public void setOnUrlParseListener(OnUrlParseListener onUrlParseListener) {
        WebViewClient client = this.getWebViewClient();
        // The weak reference is updated even if the client check fails, so title configs from the
        // bridge still reach the listener.
        mWeakOnUrlParseListener = new WeakReference<>(onUrlParseListener);
        if (client instanceof OrderWebViewClient) {
            ((OrderWebViewClient) client).setOnUrlParseListener(onUrlParseListener);
        } else {
            LogUtils.e("error , current webViewClient is not OrderWebViewClient");
        }
    }

    public void setWebCreatePageEnable(boolean enable) {
        WebChromeClient chromeClient = this.getWebChromeClient();
        // Overrides the config-based choice made in initOrderConfig for this view; false clears
        // the listener.
        if (chromeClient instanceof OrderWebChromeClient) {
            ((OrderWebChromeClient) chromeClient).setOnWebCreatePageListener(enable ? OrderWebView.this : null);
        }
    }

    public OrderWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOrderConfig();
    }

    /**
     * 处理js侧调用 setup方法事件 如{@link OrderJsImpl#setupTitle(String)}
     *
     * @param conf 解析传入参数
     * @return true为拦截，false为不拦截
     */
    public boolean onSetupTitle(OrderHtmlTitleConfig conf) {
        // Returning false forwards every config; a subclass can return true to consume it.
        return false;
    }

    public void setupJs() {
        // The anonymous subclass intercepts setupTitle; the base implementation runs first, then
        // the JSON is parsed here.
        orderJs = new OrderJsImpl(this) {
            @Override
            @android.webkit.JavascriptInterface
            public void setupTitle(String setupTitleInfo) {
                super.setupTitle(setupTitleInfo);
                try {
                    // Runs on the JavaScript bridge thread; parse failures such as malformed JSON
                    // are caught and printed, so the page gets no error.
                    final OrderHtmlTitleConfig config = JSON.parseObject(setupTitleInfo, OrderHtmlTitleConfig.class);
                    if (OrderWebView.this.onSetupTitle(config)) {
                        return;
                    }
                    // The listener call is posted to the view's thread, and the weak reference is
                    // read only when the Runnable runs.
                    OrderWebView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mWeakOnUrlParseListener != null) {
                                OnUrlParseListener listener = mWeakOnUrlParseListener.get();
                                if (listener != null) {
                                    listener.parsebyConfig(config);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
