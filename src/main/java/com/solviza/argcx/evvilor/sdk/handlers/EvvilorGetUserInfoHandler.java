/*
 * Answers the H5 request for user info. hand serializes the saved user object to JSON in
 * mCallBackJson, with automatic callback enabled in the constructor, then delegates to the base
 * handler.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorLocalSaveServ;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 获取 UserInfo
 */
public class EvvilorGetUserInfoHandler extends EvvilorBridgeHandlerImpl {


    public EvvilorGetUserInfoHandler(FragmentActivity activity) {
        super(activity);
        setAutoExecuteCallback(true);
    }

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> callBackFunction) {
        // Built before super.hand so the base handling sees this call's user data, not a value
        // from an earlier request.
        mCallBackJson = JSON.toJSONString(EvvilorLocalSaveServ.obtainUser());
        super.hand(data, callBackFunction);
    }
}
