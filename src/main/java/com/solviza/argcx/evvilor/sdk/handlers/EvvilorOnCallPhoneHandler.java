/*
 * Parses the H5 payload into a phone bean and shows a call dialog built from it on the UI thread,
 * provided the activity held by mRef is still alive. A payload that fails to parse is only
 * printed, and the dialog is still shown with whatever html then holds.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorH5Phone;
import com.solviza.argcx.evvilor.sdk.dialog.EvvilorCallPhoneDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 拨号
 */
public class EvvilorOnCallPhoneHandler extends EvvilorBridgeHandlerImpl {


    public EvvilorOnCallPhoneHandler(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Set on each hand call. If parsing throws, the value from the previous call remains, and
     * before any successful parse it is null.
     */
    protected EvvilorH5Phone html;

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> callBackFunction) {
        super.hand(data, callBackFunction);
        try {
            html = JSON.parseObject(data, EvvilorH5Phone.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final FragmentActivity fragmentActivity = mRef.get();
        if (ActivityUtils.isActivityAlive(fragmentActivity)) {
            // runOnUiThread runs the dialog code at once when already on the main thread and posts
            // it otherwise, so hand can be called from any thread.
            fragmentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new EvvilorCallPhoneDialog(fragmentActivity)
                            .setH5Phone(html)
                            .show();
                }
            });
        }
    }
}
