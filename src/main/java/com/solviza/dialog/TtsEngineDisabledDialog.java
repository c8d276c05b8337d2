/*
 * Builds a notice dialog for a disabled speech engine with no dimmed backdrop. Its cancel button
 * reports BUTTON_NEGATIVE to an optional listener instead of closing the dialog.
 */
package com.solviza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import farwolf.com.amap.R;

/**
 * 语音引擎异常弹窗
 */
public class TtsEngineDisabledDialog extends Dialog {
    private DialogInterface.OnClickListener onClickListener;

    public TtsEngineDisabledDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        // 去除背景蒙层
        Window window = getWindow();
        if (window != null) {
            // An empty ColorDrawable plus a zero dim amount removes both the window background and
            // the backdrop shading.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setDimAmount(0.0f);
        }
        setContentView(com.solviza.argc.R.layout.dialog_tts_engine_disabled);

        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        // Height over width: 1920x1080 gives about 1.778, which passes the 1.78 test below, while
        // 2340x1080 gives about 2.17 and keeps the layout margin.
        double ratio = screenHeight * 1.0 / screenWidth;

        View cancelView = findViewById(R.id.btn_cancel);

        // 如果是16:9屏幕，顶边距缩小
        if (ratio <= 1.78) {
            // The cast assumes the cancel button sits in a parent that supplies margin layout
            // params.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cancelView.getLayoutParams();
            layoutParams.topMargin = SizeUtils.dp2px(16);
            cancelView.setLayoutParams(layoutParams);
        }

        cancelView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
        });
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
