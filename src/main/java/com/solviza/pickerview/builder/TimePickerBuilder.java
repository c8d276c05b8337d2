package com.solviza.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.map.common.ui.pickerview.configure.PickerOptions;
import com.solviza.argc.R;
import com.solviza.pickerview.listener.CustomListener;
import com.solviza.pickerview.listener.OnTimeSelectChangeListener;
import com.solviza.pickerview.listener.OnTimeSelectListener;
import com.solviza.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the settings of a date/time picker; build() makes the picker, over the app's
 * ui_pickerview_time layout unless a layout of the caller is set.
 */
public class TimePickerBuilder {

    private final PickerOptions mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
    private boolean mDialogNoMargin;
    private boolean mDialogGravityBottom;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
        mPickerOptions.layoutRes = R.layout.ui_pickerview_time;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        mPickerOptions.type = type;
        return this;
    }

    /** The earliest and latest dates offered; null leaves that end open. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        mPickerOptions.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerBuilder setDividerColor(@ColorInt int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    /** Whether the row of the selected item gets the select background colour. */
    public TimePickerBuilder isShowSelectBgColor(boolean isShowSelectBgColor) {
        mPickerOptions.isShowSelectBgColor = isShowSelectBgColor;
        return this;
    }

    public TimePickerBuilder setSelectBgColor(@ColorInt int selectBgColor) {
        mPickerOptions.selectBgColor = selectBgColor;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(@ColorInt int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(@ColorInt int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    /** Shows the picker inside this view group instead of over the activity. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setOutSideColor(@ColorInt int outSideColor) {
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }

    /** Background of the wheels. */
    public TimePickerBuilder setBgColor(@ColorInt int bgColorWheel) {
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    /** Whether a touch outside the picker closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        mPickerOptions.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** Shows the picker as a dialog. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    /** Lets the dialog fill the screen's width. */
    public TimePickerBuilder isDialogNoMargin(boolean noMargin) {
        mDialogNoMargin = noMargin;
        return this;
    }

    /** Puts the dialog at the bottom of the screen. */
    public TimePickerBuilder isDialogGravityBottom(boolean gravityBottom) {
        mDialogGravityBottom = gravityBottom;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mPickerOptions, mDialogNoMargin, mDialogGravityBottom);
    }
}
