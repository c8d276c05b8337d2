/*
 * A loading dialog whose message can be set before or after its view exists: setMessage stores the
 * text and updates the view only if the binding is built, and initDataBinding applies the stored
 * text when it is.
 */
package com.solviza.argcx.evvilor.sdk.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import com.solviza.argcx.evvilor.sdk.base.dialog.EvvilorBaseViewBindingDialog;
import com.solviza.argcx.evvilor.sdk.databinding.ArgcxlibEvvilorLoadingDialogBinding;

/** The platform's loading dialog: a spinner and "加载中..." on a transparent window. */
public class EvvilorCustomLoadingDialog extends EvvilorBaseViewBindingDialog<ArgcxlibEvvilorLoadingDialogBinding> {

    private CharSequence message = "加载中...";

    public EvvilorCustomLoadingDialog(@NonNull Context context) {
        super(context);
    }

    public EvvilorCustomLoadingDialog setMessage(CharSequence message) {
        this.message = message;
        // Before the binding exists the text is only stored; initDataBinding shows it later.
        if (mViewBinding != null) {
            mViewBinding.tvLoading.setText(message);
        }
        return this;
    }

    @Override
    protected void initDataBinding(ArgcxlibEvvilorLoadingDialogBinding binding) {
        Window window = getWindow();
        if (window != null) {
            // A transparent background and zero dim leave the spinner and text over the unchanged
            // screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        binding.tvLoading.setText(message);
    }
}
