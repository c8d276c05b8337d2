/*
 * Reloads the hosting activity's bridge WebView after the base bridge handling of a web call, and
 * logs the call. This only happens when the activity implements IEvvilorWeb.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.solviza.argcx.evvilor.sdk.base.IEvvilorWeb;
import com.tencent.smtt.sdk.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EvvilorWebReloadHandler extends EvvilorBridgeHandlerImpl {
    protected IEvvilorWeb mIWeb;

    public EvvilorWebReloadHandler(FragmentActivity activity) {
        super(activity);
        // Only activities that implement IEvvilorWeb get a reload. With any other activity, hand
        // does only the base handling.
        if (activity instanceof IEvvilorWeb) {
            mIWeb = (IEvvilorWeb) activity;
        }
    }

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> resultCallback) {
        // The base handling runs before the reload, whether or not a WebView is found.
        super.hand(data, resultCallback);
        if (mIWeb != null) {
            WebView webView = mIWeb.obtainArgcBridgeWebView();
            if (webView != null) {
                webView.reload();
            }
            // The log is written even when no WebView was obtained, and then shows null as the
            // hit.
            LogUtils.iTag(TAG, "[" + TAG + "]接收Html参数[" + data + "]回调函数[" + resultCallback + "]线程名称[" + Thread.currentThread().getName() + "]刷新命中[" + webView + "]");
        }
    }
}
