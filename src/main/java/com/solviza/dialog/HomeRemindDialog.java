/*
 * Shows a cancelable prompt at 80% of the screen width that displays a feature name. Its confirm
 * button opens the land-plotting screen with the current farm. featureName may be set before or
 * after onCreate: the setter stores it and also updates the binding once inflated. eventSource
 * defaults to the home grid label and is sent as the "source" extra.
 */
package com.solviza.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.HomeRemindDialogBinding;
import com.solviza.manager.UserManager;
import com.solviza.util.ScreenUtils;

import farwolf.com.amap.R;

public class HomeRemindDialog extends LifecycleAwareDialog{
    private HomeRemindDialogBinding mBinding;

    private String featureName;
    private String eventSource = "首页九宫格所有按钮";

    public HomeRemindDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    public void onConfirmClick(View view){
        Intent intent = new Intent(getContext(), ArgcPlotLandActivity.class);
        Farm farm = UserManager.getInstance().getFarm();

        // Passing null to setEventSource omits the extra entirely instead of sending a null
        // source.
        if (eventSource != null) {
            intent.putExtra("source", eventSource);
        }

        intent.putExtra("extra_farm", farm);
        getContext().startActivity(intent);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                com.solviza.argc.R.layout.home_remind_dialog,
                null,
                false
        );
        setContentView(mBinding.getRoot());
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
        Window window = getWindow();
        if(window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, a 1080 px wide screen gives 864 px; the height wraps the content.
            params.width = (int) (ScreenUtils.getScreenWidth(Utils.getApp()) * 0.8);
            params.height = -2;
            window.setAttributes(params);
        }
        mBinding.setFeatureName(featureName);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setFeatureName(String featureName){
        this.featureName = featureName;
        if(mBinding != null)
            mBinding.setFeatureName(featureName);
    }


    public void setEventSource(String source){
        this.eventSource = source;
    }
}
