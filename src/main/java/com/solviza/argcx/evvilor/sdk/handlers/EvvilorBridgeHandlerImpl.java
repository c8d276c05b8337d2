/*
 * Base bridge handler that stores the callback passed in from the web page, can answer it at once,
 * and registers itself as a lifecycle observer of the activity it was built with. Subclasses call
 * super.hand first, so mCallBackFunc is set before their own work starts. Later asynchronous
 * results reuse that stored function and mCallBackJson. The activity is held only weakly, so code
 * that uses mRef must check that it is still there.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.bridge.BridgeHandler;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 基类，封装了通用的设置以及生命周期的监听
 */
public abstract class EvvilorBridgeHandlerImpl implements BridgeHandler<String>, DefaultLifecycleObserver {

    /**
     * Built from the runtime class, so each subclass logs under its own simple name.
     */
    final protected String TAG = this.getClass().getSimpleName();
    public boolean isAutoExecuteCallback = false;
    /**
     * Stays empty until a subclass fills it; while it is empty, the automatic callback echoes the
     * incoming data instead.
     */
    protected String mCallBackJson = "";
    final public WeakReference<FragmentActivity> mRef;
    protected Function1<Object, Unit> mCallBackFunc;

    public EvvilorBridgeHandlerImpl(FragmentActivity activity) {
        this.mRef = new WeakReference<>(activity);
        // mRef.get() is dereferenced right after creation, so the activity passed in must not be
        // null.
        this.mRef.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (MapEvvilorDebugConfig.debug()) {
            Log.i(TAG, "收尾命中[" + owner + "]");
        }
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    /**
     * 用户处理方法,子类可重写处理
     */
    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> function) {
        this.mCallBackFunc = function;
        if (MapEvvilorDebugConfig.debug()) {
            Log.i(TAG, "[" + TAG + "]接收Html参数[" + data + "]回调函数[" + function + "]线程名称[" + Thread.currentThread().getName() + "]回调给Html参数[" + mCallBackJson + "]");
        }
        // Replies only when auto callback is on and a function was supplied: with mCallBackJson if
        // it is set, otherwise with the raw data, e.g. mCallBackJson "" and data "abc" sends
        // "abc".
        if (isAutoExecuteCallback() && ObjectUtils.isNotEmpty(function)) {
            Object value;
            if (!ObjectUtils.isEmpty(mCallBackJson)) {
                value = mCallBackJson;
            } else {
                value = data;
            }
            function.invoke(value);
        }
    }

    /**
     * 是否自动回调
     */
    public boolean isAutoExecuteCallback() {
        return isAutoExecuteCallback;
    }

    /**
     * 设置是否自动回调
     */
    public void setAutoExecuteCallback(boolean autoExecuteCallback) {
        isAutoExecuteCallback = autoExecuteCallback;
    }
}
