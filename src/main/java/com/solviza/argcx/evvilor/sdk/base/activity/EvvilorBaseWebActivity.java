/*
 * Hosts a bridge-enabled web view inside a view-binding activity and connects it to page
 * JavaScript. initView takes the web view from the binding and appends app markers and the status
 * bar height to the user agent. It then registers bridge handlers in three steps: the
 * pre-registration hook, the shared goBack, isEnableBackJsJoin and closePage handlers, and finally
 * every entry in mHandlerPool. On back, the activity first defers to a callback supplied by the
 * page when the page has enabled that, then walks web history; on the main page it needs two
 * presses within 1.5 seconds to leave the task. loadUrl turns a Bundle into string headers.
 */
package com.solviza.argcx.evvilor.sdk.base.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.solviza.argc.bridge.BridgeHandler;
import com.solviza.argc.webview.ArgcBridgeWebView;
import com.solviza.argcx.evvilor.sdk.R;
import com.solviza.argcx.evvilor.sdk.base.IEvvilorWeb;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;
import com.solviza.argcx.evvilor.sdk.databinding.ArgcxlibEvvilorActivityWebviewLayoutBinding;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;
import com.tencent.smtt.sdk.WebSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 网页Webview基类
 */
public class EvvilorBaseWebActivity extends BaseViewBindingActivity<ArgcxlibEvvilorActivityWebviewLayoutBinding> implements IEvvilorWeb {

    /**
     * 是否是首页
     */
    protected boolean isMain;

    protected Boolean isSdk;

    /**
     * Set from the binding in initView; while it is null, the bridge, navigation and loadUrl
     * methods do nothing, and back falls through to the default behaviour.
     */
    protected ArgcBridgeWebView mArgcBridgeWebView;

    /**
     * 需要注册的js方法
     */
    protected final HashMap<String, BridgeHandler<String>> mHandlerPool = new HashMap<>(16);

    /**
     * The user agent is changed before any handler is registered, and the three registration steps
     * run in a fixed order, so the pool is registered after the shared handlers.
     */
    @Override
    public void initView() {
        long time = System.currentTimeMillis();
        mArgcBridgeWebView = mBinding.mArgcBridgeWebView;
        mBinding.mAppCommTitleBar.mWidgetLeftBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without a web view in the layout the method returns here, so the title bar back button
        // still works but no handlers are registered and the user agent is left unchanged.
        if (mArgcBridgeWebView == null) {
            return;
        }
        if (MapEvvilorDebugConfig.debug()) {
            long timeEnd = System.currentTimeMillis();
            Log.e("耗时", "[" + TAG + "][ArgcBridgeWebView]=>程序运行时间：" + (timeEnd - time) + "毫秒");
        }
        WebSettings webSetting = mArgcBridgeWebView.getSettings();
        String userAgent = setupUserAgent(webSetting.getUserAgentString());
        // The height is divided by screen density and truncated, so it is sent in dp units: 72 px
        // at density 3.0 gives "StatusBarHeightPx/24", and 80 px gives 26.
        webSetting.setUserAgentString(userAgent + " IsApp/true StatusBarHeightPx/" + ((int) (BarUtils.getStatusBarHeight() / ScreenUtils.getScreenDensity())));
        LogUtils.iTag(TAG, "UserAgent[" + webSetting.getUserAgentString() + "]");
        //预先注册的动作
        onRegisterJavaScriptPrePare();
        //注册共用的动作
        registerCommJavaScript();
        //实际要注册的动作
        onRegisterJavaScriptComplete();
        if (MapEvvilorDebugConfig.debug()) {
            long timeEnd = System.currentTimeMillis();
            Log.e("耗时", "[" + TAG + "]程序运行时间：" + (timeEnd - time) + "毫秒");
        }
    }

    /**
     * Time of the last warning press on the main page; starting at 0 makes the first press always
     * show the exit toast.
     */
    protected long mExitTime = 0L;

    /**
     * 为"1"时，返回操作交给网页回调处理
     */
    protected String isEnableBackJsJoin;

    /**
     * 注册公用的js方法
     */
    public void registerCommJavaScript() {
        //返回到前一个页面
        if (mArgcBridgeWebView != null) {
            // With argument "1" the page's own callback is invoked with an empty string instead of
            // navigating; any other value, including null, runs onBackPressed, which may still
            // route to the stored page callback.
            mArgcBridgeWebView.registerHandler("goBack", String.class, new BridgeHandler<String>() {
                @Override
                public void hand(@Nullable String s, @Nullable Function1<Object,Unit> function1) {
                    if ("1".equals(s)) {
                        if (function1 != null) {
                            function1.invoke("");
                        }
                    } else {
                        onBackPressed();
                    }
                }
            });
            // Stores the argument and callback that onBackPressed reads; a later call overwrites
            // both, so the page can switch the takeover off by sending any value other than "1".
            mArgcBridgeWebView.registerHandler("isEnableBackJsJoin", String.class, new BridgeHandler<String>() {
                @Override
                public void hand(@Nullable String s, @Nullable Function1<Object, Unit> function1) {
                    isEnableBackJsJoin = s;
                    isEnableBackJsJoinCallback = function1;
                    LogUtils.iTag(TAG, "onKeyBackDown[" + TAG + "]接收Html参数[" + s + "]回调函数[" + function1 + "]线程名称[" + Thread.currentThread().getName() + "]");
                }
            });
            // Finishes the activity whatever the argument is, and never invokes the callback.
            mArgcBridgeWebView.registerHandler("closePage", String.class, new BridgeHandler<String>() {
                @Override
                public void hand(@Nullable String s, @Nullable Function1<Object,Unit> function1) {
                    finish();
                }
            });
        }
    }

    /**
     * UserAgent标识
     *
     * @param userAgent
     */
    public String setupUserAgent(String userAgent) {
        // Default returns the agent unchanged; the app markers are appended to whatever an
        // override returns.
        return userAgent;
    }

    /**
     * 在这个方法中注册自定义
     */
    public void onRegisterJavaScriptPrePare() {

    }

    /**
     * 注册JavaScript完成
     */
    public void onRegisterJavaScriptComplete() {
        // Subclasses must fill mHandlerPool before this runs, for example in
        // onRegisterJavaScriptPrePare; an override that skips this body registers none of the
        // pool.
        LogUtils.iTag(TAG, "mHandlerPool[" + mHandlerPool + "]");
        if (mArgcBridgeWebView != null) {
            Set<Map.Entry<String, BridgeHandler<String>>> entries = mHandlerPool.entrySet();
            for (Map.Entry<String, BridgeHandler<String>> stringBridgeHandlerEntry : entries) {
                String key = stringBridgeHandlerEntry.getKey();
                BridgeHandler<String> value = stringBridgeHandlerEntry.getValue();
                mArgcBridgeWebView.registerHandler(key, String.class, value);
            }
        }
    }

    /**
     * Callback supplied by the page through isEnableBackJsJoin; it is invoked with an empty string
     * on each back press while the flag is "1".
     */
    protected Function1<Object, Unit> isEnableBackJsJoinCallback;

    @Override
    public void onBackPressed() {
        if (mArgcBridgeWebView != null) {
            // Both the flag and a callback are required; a flag of "1" with a null callback falls
            // through to normal navigation.
            if ("1".equals(isEnableBackJsJoin) && isEnableBackJsJoinCallback != null) {
                isEnableBackJsJoinCallback.invoke("");
                return;
            }
            if (isMain) {
                if (mArgcBridgeWebView.canGoBack()) {
                    mArgcBridgeWebView.goBack();
                } else {
                    // Example: the first press at 10000 ms with mExitTime 0 shows the toast and
                    // stores 10000; a press at 11200 (difference 1200) calls finishAffinity, while
                    // a press at 11600 (difference 1600) shows the toast again and resets the
                    // timer.
                    if ((System.currentTimeMillis() - mExitTime) > 1500) {
                        EvvilorTools.showShort(R.string.argcxlib_evvilor_app_exit);
                        mExitTime = System.currentTimeMillis();
                    } else {
                        finishAffinity();
                    }
                }
            } else {
                onGoback();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 加载URL
     *
     * @param url
     */
    public void loadUrl(String url) {
        // An empty Bundle means no extra request headers are sent.
        loadUrl(url, new Bundle());
    }

    /**
     * Non-main pages step back in web history and finish the activity once no history remains.
     */
    protected void onGoback() {
        if (mArgcBridgeWebView != null) {
            if (mArgcBridgeWebView.canGoBack()) {
                mArgcBridgeWebView.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Null Bundle values are dropped and all others are converted with String.valueOf, so an int 3
     * becomes "3"; a null Bundle loads the page with no extra headers.
     */
    public void loadUrl(String url, Bundle headers) {
        if (mArgcBridgeWebView != null) {
            java.util.Map<String, String> headerMap = new java.util.HashMap<>();
            if (headers != null) {
                for (String key : headers.keySet()) {
                    Object value = headers.get(key);
                    if (value != null) {
                        headerMap.put(key, String.valueOf(value));
                    }
                }
            }
            mArgcBridgeWebView.loadUrl(url, headerMap);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ArgcBridgeWebView obtainArgcBridgeWebView() {
        return mArgcBridgeWebView;
    }

    /**
     * Returns the interface default and does not read the isMain field, which onBackPressed uses.
     */
    @Override
    public boolean isMainPage() {
        return IEvvilorWeb.super.isMainPage();
    }

    @Override
    public void sendReport() {
        IEvvilorWeb.super.sendReport();
    }

    @Override
    public void setupMainPage(boolean isMainPage) {
        // Calls only the interface default; nothing shown here assigns isMain.
        IEvvilorWeb.super.setupMainPage(isMainPage);
    }


}
