/*
 * Applies an H5 title configuration to the hosting activity when it is alive and implements
 * IEvvilorTitle, then echoes the applied config back to H5 as JSON. Parsing, applying, replying
 * and logging share one try block, so an exception in any of them is printed and the remaining
 * steps are skipped.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solviza.argcx.evvilor.sdk.base.IEvvilorTitle;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorHtmlTitleConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 设置 Title 的 js
 */
public class EvvilorSetupTitleHandler extends EvvilorBridgeHandlerImpl {

    public EvvilorSetupTitleHandler(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> callBackFunction) {
        super.hand(data, callBackFunction);
        FragmentActivity activity = mRef.get();
        // An activity that does not implement IEvvilorTitle gets no title change, no callback and
        // no log line.
        if (ActivityUtils.isActivityAlive(activity) && activity instanceof IEvvilorTitle) {
            final IEvvilorTitle iEvvilorTitle = (IEvvilorTitle) activity;
            try {
                final EvvilorHtmlTitleConfig html = JSON.parseObject(data, EvvilorHtmlTitleConfig.class);
                iEvvilorTitle.setupTitleByJson(html);
                if (callBackFunction != null) {
                    // The reply is the re-serialized bean, not the raw data, so fields the bean
                    // does not declare are not echoed.
                    mCallBackJson = JSON.toJSONString(html);
                    callBackFunction.invoke(mCallBackJson);
                }
                // When there is no callback, mCallBackJson keeps its previous value, so the log
                // may show an older reply.
                LogUtils.iTag(TAG, "[" + TAG + "]" + "接收Html参数[" + data + "]" + "回调函数[" + callBackFunction + "]" + "线程名称[" + Thread.currentThread().getName() + "]" + "回调给Html参数[" + mCallBackJson + "]");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
