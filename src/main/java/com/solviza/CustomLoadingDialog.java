package com.solviza;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.solviza.argc.databinding.LayoutLoadingDialogBinding;

/**
 * The app's loading dialog (layout_loading_dialog): "加载中..." on a transparent window that the
 * back key and outside taps don't close.
 */
public class CustomLoadingDialog extends Dialog {

    private CharSequence mMessage = "加载中...";
    private LayoutLoadingDialogBinding mBinding;

    public CustomLoadingDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /** Replaces the text under the spinner. */
    public CustomLoadingDialog setMessage(CharSequence message) {
        mMessage = message;
        if (mBinding != null) {
            mBinding.tvLoadingText.setText(message);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mBinding = LayoutLoadingDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        mBinding.tvLoadingText.setText(mMessage);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }
}
