/*
 * Handler with no behavior of its own: hand only defers to the base implementation, so everything
 * done with data and the callback comes from EvvilorBridgeHandlerImpl.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 向 H5 端 主动的 发送数据
 */
public class EvvilorGlobalHandler extends EvvilorBridgeHandlerImpl {


    public EvvilorGlobalHandler(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> callBackFunction) {
        super.hand(data, callBackFunction);
    }

}
