/*
 * Handles the H5 notice that the token has expired. hand first unregisters the tokenInvalid
 * handler from the hosting web view. It then asks the component's web callback listener whether
 * the integrator handles login, and runs toReLogin when there is no listener or the listener
 * returns false. toReLogin starts the app's own re-login only for a non-SDK setup, and at most
 * once per handler instance.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.solviza.argc.webview.ArgcBridgeWebView;
import com.solviza.argcx.evvilor.sdk.base.IEvvilorWeb;
import com.solviza.argcx.evvilor.sdk.callback.EvvilorWebFuncCallbackListener;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorComponent;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 接收 H5 发送的 Token 过期 通知；
 * 客户端需要重新登录
 */
public class EvvilorTokenInvalidHandler extends EvvilorBridgeHandlerImpl {
    /**
     * A null value is treated like false in toReLogin, so it takes the app's re-login path.
     */
    protected Boolean isSdk;


    public EvvilorTokenInvalidHandler(FragmentActivity activity, Boolean isSdk) {
        super(activity);
        this.isSdk = isSdk;
        // Set only when the activity implements IEvvilorWeb. Otherwise mIWeb stays null and the
        // unregister step in hand is skipped.
        if (activity instanceof IEvvilorWeb) {
            mIWeb = (IEvvilorWeb) activity;
        }
    }

    protected IEvvilorWeb mIWeb;

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> callBackFunction) {
        super.hand(data, callBackFunction);
        if (mIWeb != null) {
            ArgcBridgeWebView argcBridgeWebView = mIWeb.obtainArgcBridgeWebView();
            if (argcBridgeWebView != null) {
                // Done before the login decision, so it happens whether the integrator or this
                // handler takes over.
                argcBridgeWebView.unRegisterHandler("tokenInvalid");
            }
        }
        EvvilorWebFuncCallbackListener evvilorWebFuncCallbackListener = MapEvvilorComponent.getInstance().obtainWebFuncCallbackListener();
        if (evvilorWebFuncCallbackListener != null) {
            // The listener receives this handler and the isSdk flag. Its answer decides whether
            // toReLogin runs.
            boolean notifyTokenInvalid = evvilorWebFuncCallbackListener.notifyTokenInvalid(this, isSdk);
            if (notifyTokenInvalid) {
                //表示集成方有自己的 登录逻辑 调转
                Log.i(TAG, "[" + TAG + "][sdk 集成 token 过期]");
            } else {
                //需要立即重新登录
                toReLogin();
            }
        } else {
            //需要立即重新登录
            toReLogin();
        }
    }

    /**
     * null means re-login has not run for this instance. Once it is set to true it is never reset,
     * so later calls skip EvvilorTools.reLogin.
     */
    protected Boolean isExecuted;

    protected void toReLogin() {
        if (MapEvvilorDebugConfig.debug()) {
            Log.i(TAG, "[" + TAG + "][token 过期 重新登录]" + "isExecuted=[" + isExecuted + "]" + "[" + isSdk + "]");
        }
        // For example, with isSdk null or false and isExecuted null, it sets isExecuted and calls
        // reLogin, while a second call finds isExecuted set and does nothing more. With isSdk true
        // it only logs.
        if (isSdk == null || !isSdk) {
            if (isExecuted == null) {
                isExecuted = true;
                EvvilorTools.reLogin();
            }
        } else {
            //表示集成方有自己的 登录逻辑 调转
            Log.i(TAG, "[" + TAG + "][sdk 集成 token 过期]");
        }
    }
}
