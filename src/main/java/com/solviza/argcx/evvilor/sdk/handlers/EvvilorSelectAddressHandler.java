/*
 * Launches an address selector through an activity-result contract registered in the constructor,
 * passing the H5 payload as input. The selector's String result is returned unchanged to the
 * callback of the most recent hand call.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argcx.evvilor.sdk.handlers.constract.EvvilorSelectorAddressContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 获取定位信息
 */
public class EvvilorSelectAddressHandler extends EvvilorBridgeHandlerImpl {


    /**
     * Registered once in the constructor because AndroidX requires this before the activity is
     * started; hand only launches.
     */
    public ActivityResultLauncher<String> mSelectorAddressContractLauncher;
    /**
     * Overwritten on each hand call. A null result is forwarded as null, while a null callback
     * means the result is dropped.
     */
    public Function1<Object, Unit> mCallBackFunction;


    public EvvilorSelectAddressHandler(FragmentActivity activity) {
        super(activity);
        mSelectorAddressContractLauncher = activity.registerForActivityResult(new EvvilorSelectorAddressContract(), new ActivityResultCallback<String>() {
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
        if (ObjectUtils.isNotEmpty(mSelectorAddressContractLauncher)) {
            mSelectorAddressContractLauncher.launch(data);
        }
        // Set after launch. The result arrives only after the selector finishes, by which time
        // this field holds the callback.
        mCallBackFunction = callBackFunction;
    }
}
