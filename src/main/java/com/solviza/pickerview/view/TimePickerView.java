package com.solviza.pickerview.view;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.Nullable;

import com.map.common.ui.pickerview.configure.PickerOptions;

/**
 * Date/time picker of the app. Besides the UI kit's picker it can show as a dialog (isDialog), and
 * a caller's own layout can route its buttons here with {@link #onClick(View)}: a view tagged
 * "submit" confirms the date, "cancel" closes the picker.
 */
public class TimePickerView extends com.map.common.ui.pickerview.view.TimePickerView {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private final PickerOptions mOptions;
    @Nullable
    private final PickerDialog mDialog;

    public TimePickerView(PickerOptions pickerOptions) {
        this(pickerOptions, false, false);
    }

    public TimePickerView(PickerOptions pickerOptions, boolean dialogNoMargin, boolean dialogGravityBottom) {
        super(pickerOptions);
        mOptions = pickerOptions;
        if (pickerOptions.isDialog) {
            mDialog = new PickerDialog(pickerOptions, contentContainer);
            mDialog.noMargin = dialogNoMargin;
            mDialog.gravityBottom = dialogGravityBottom;
        } else {
            mDialog = null;
        }
        if (pickerOptions.isShowSelectBgColor) {
            for (com.contrarywind.view.WheelView wheel : findWheels(contentContainer, "year", "month", "day", "hour", "min", "second")) {
                if (wheel instanceof WheelView) {
                    ((WheelView) wheel).setSelectBgColor(pickerOptions.selectBgColor);
                }
            }
        }
    }

    /** The dialog the picker shows in; null unless it was built with isDialog(true). */
    @Nullable
    public Dialog getDialog() {
        return mDialog == null ? null : mDialog.get();
    }

    public boolean isDialog() {
        return mDialog != null;
    }

    /** Handles a click on a view of the picker tagged "submit" or "cancel". */
    public void onClick(View v) {
        Object tag = v.getTag();
        if (TAG_SUBMIT.equals(tag)) {
            returnData();
        } else if (TAG_CANCEL.equals(tag) && mOptions.cancelListener != null) {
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
