/*
 * Forwards the H5 payload to a signature screen through an activity-result contract registered in
 * the constructor. The String it returns is passed unchanged to the callback from the most recent
 * hand call.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argcx.evvilor.sdk.handlers.constract.EvvilorSignContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 转载 电子签名
 */
public class EvvilorOnSignHandler extends EvvilorBridgeHandlerImpl {


    /**
     * Registered once here because AndroidX allows registration only before the activity is
     * started.
     */
    public ActivityResultLauncher<String> mSignContractLauncher;
    /**
     * Replaced on every hand call. The result goes only to the newest callback and is dropped when
     * that callback is null.
     */
    public Function1<Object, Unit> mCallBackFunction;

    public EvvilorOnSignHandler(FragmentActivity activity) {
        super(activity);
        mSignContractLauncher = activity.registerForActivityResult(new EvvilorSignContract(), new ActivityResultCallback<String>() {
            @Override
            public void onActivityResult(String result) {
                if (ObjectUtils.isNotEmpty(mCallBackFunction)) {
                    mCallBackFunction.invoke(result);
                }
            }
        });
    }

    @Override
    public void hand(@Nullable final String data, @Nullable final Function1<Object, Unit> callBackFunction) {
        super.hand(data, callBackFunction);
        if (ObjectUtils.isNotEmpty(mSignContractLauncher)) {
            // data is passed to the contract as-is, including null.
            mSignContractLauncher.launch(data);
        }
        mCallBackFunction = callBackFunction;
    }
}
