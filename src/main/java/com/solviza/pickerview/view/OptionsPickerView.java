package com.solviza.pickerview.view;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.Nullable;

import com.map.common.ui.pickerview.configure.PickerOptions;

/**
 * Options picker of the app: up to three wheels over the caller's lists (the UI kit's picker),
 * shown over the activity or, when built with isDialog(true), as a dialog.
 */
public class OptionsPickerView<T> extends com.map.common.ui.pickerview.view.OptionsPickerView<T> {

    private final PickerOptions mOptions;
    @Nullable
    private final PickerDialog mDialog;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mOptions = pickerOptions;
        mDialog = pickerOptions.isDialog ? new PickerDialog(pickerOptions, contentContainer) : null;
    }

    @Nullable
    public Dialog getDialog() {
        return mDialog == null ? null : mDialog.get();
    }

    /** Handles a click on a view of the picker tagged "submit" or "cancel". */
    public void onClick(View v) {
        if ("submit".equals(v.getTag())) {
            returnData();
        } else if ("cancel".equals(v.getTag()) && mOptions.cancelListener != null) {
            mOptions.cancelListener.onClick(v);
        }
        dismiss();
    }

    @Override
    public void show(boolean withAnim) {
        if (mDialog != null) {
            mDialog.show();
        } else {
            super.show(withAnim);
        }
    }

    @Override
    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : super.isShowing();
    }

    @Override
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else {
            super.dismiss();
        }
    }
}
