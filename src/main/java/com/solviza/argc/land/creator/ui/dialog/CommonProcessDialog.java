/*
 * Loading dialog whose layout and data binding come from BaseDialog, given
 * argclib_landcreator_dialog_process and optionally a style. initDataBinding makes it
 * non-cancelable through setCanCancel, and setMessage writes the tip text.
 */
package com.solviza.argc.land.creator.ui.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solviza.argc.common.dialog.BaseDialog;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.databinding.ProgressBarLoadBinding;

public class CommonProcessDialog extends BaseDialog<ProgressBarLoadBinding> {



    public CommonProcessDialog(@NonNull Context context) {
        super(context, R.layout.argclib_landcreator_dialog_process);
    }


    public CommonProcessDialog(@NonNull Context context, int style) {
        super(context, style, R.layout.argclib_landcreator_dialog_process);
    }

    @Override
    protected void initDataBinding(ProgressBarLoadBinding binding) {
        setCanCancel(false);
    }

    public void setMessage(String message){
        // Ignored while the binding is not yet set or when the message is null or empty, so the
        // tip text already shown stays.
        if (super.mDataBinding != null && !TextUtils.isEmpty(message)){
            super.mDataBinding.tipTextView.setText(message);
        }
    }


}
