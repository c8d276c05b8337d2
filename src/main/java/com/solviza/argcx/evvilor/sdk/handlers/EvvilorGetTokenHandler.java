/*
 * Answers the H5 request for the user token: the constructor turns on automatic callback, and hand
 * loads the saved token into mCallBackJson before passing control to the base handler.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.solviza.argcx.evvilor.sdk.utils.EvvilorLocalSaveServ;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 获取 userToken
 */
public class EvvilorGetTokenHandler extends EvvilorBridgeHandlerImpl {


    public EvvilorGetTokenHandler(FragmentActivity activity) {
        super(activity);
        setAutoExecuteCallback(true);
    }

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> callBackFunction) {
        // Read before super.hand so the base handling runs with the current token rather than a
        // value left from an earlier call.
        mCallBackJson = EvvilorLocalSaveServ.obtainToken();
        super.hand(data, callBackFunction);
    }
}
