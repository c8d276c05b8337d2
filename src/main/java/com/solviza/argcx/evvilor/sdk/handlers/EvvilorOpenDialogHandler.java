/*
 * Shows a tips dialog on the UI thread when the activity held by mRef is still alive. The H5
 * payload and callback go only to the base handler and do not change the dialog.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argcx.evvilor.sdk.dialog.EvvilorTipsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 打开 弹窗
 */
public class EvvilorOpenDialogHandler extends EvvilorBridgeHandlerImpl {


    public EvvilorOpenDialogHandler(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> callBackFunction) {
        super.hand(data, callBackFunction);
        final FragmentActivity fragmentActivity = mRef.get();
        // The activity is checked before use, so a finished or destroyed activity gets no dialog
        // and nothing is posted.
        if (ActivityUtils.isActivityAlive(fragmentActivity)) {
            fragmentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new EvvilorTipsDialog(fragmentActivity).show();
                }
            });
        }
    }
}
