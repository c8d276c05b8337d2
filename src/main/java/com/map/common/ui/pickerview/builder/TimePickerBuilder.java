/*
 * Fluent builder for the date/time picker. It writes each setting straight into one PickerOptions
 * created for the time picker type and passes that object to a new TimePickerView in build(). The
 * constructor fills in the context, the select listener and the kit's default time layout, so
 * build() works with no other setters called. Setters store values unchecked and return this, and
 * the last call for a field wins. Arrays and Calendars are stored by reference, and every view
 * built gets the same PickerOptions, so later changes to any of these reach objects already handed
 * out.
 */
package com.map.common.ui.pickerview.builder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.map.common.ui.R;
import com.map.common.ui.pickerview.configure.PickerOptions;
import com.map.common.ui.pickerview.listener.CustomListener;
import com.map.common.ui.pickerview.listener.OnTimeSelectChangeListener;
import com.map.common.ui.pickerview.listener.OnTimeSelectListener;
import com.map.common.ui.pickerview.view.TimePickerView;
import com.map.common.ui.wheelview.WheelView;

import java.util.Calendar;

/** Collects the settings of a date/time picker; build() makes the picker over the kit's layout. */
public class TimePickerBuilder {

    /**
     * Shared by every setter and every build(); never copied.
     */
    private final PickerOptions mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
        // Default layout, used until setLayoutRes replaces it.
        mPickerOptions.layoutRes = R.layout.ui_pickerview_time;
    }

    /**
     * Replaces the layout and the custom listener together, so a null listener clears one set
     * earlier.
     */
    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        // The array itself is stored, not a copy, so changing its elements afterwards changes the
        // stored setting.
        mPickerOptions.type = type;
        return this;
    }

    /**
     * All six label fields are overwritten on each call, so a null argument stores null for that
     * label.
     */
    public TimePickerBuilder setLabel(String labelYear, String labelMonth, String labelDay,
                                      String labelHours, String labelMinutes, String labelSeconds) {
        mPickerOptions.labelYear = labelYear;
        mPickerOptions.labelMonth = labelMonth;
        mPickerOptions.labelDay = labelDay;
        mPickerOptions.labelHours = labelHours;
        mPickerOptions.labelMinutes = labelMinutes;
        mPickerOptions.labelSeconds = labelSeconds;
        return this;
    }

    /** The date the wheels start on. */
    public TimePickerBuilder setDate(Calendar date) {
        // The Calendar is stored by reference, so mutating it later, for example with add(), also
        // moves the stored start date.
        mPickerOptions.date = date;
        return this;
    }

    /** The earliest and latest dates offered; null leaves that end open. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Both ends are overwritten together, and nothing here checks that the start comes before
        // the end.
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        mPickerOptions.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener cancelListener) {
        mPickerOptions.cancelListener = cancelListener;
        return this;
    }

    public TimePickerBuilder setSubmitText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    public TimePickerBuilder setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    public TimePickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    public TimePickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    public TimePickerBuilder setTitleColor(int textColorTitle) {
        mPickerOptions.textColorTitle = textColorTitle;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int bgColorTitle) {
        mPickerOptions.bgColorTitle = bgColorTitle;
        return this;
    }

    public TimePickerBuilder setBgColor(int bgColorWheel) {
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setOutSideColor(int outSideColor) {
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setDividerColor(@ColorInt int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        mPickerOptions.dividerType = dividerType;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(@ColorInt int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    /**
     * Only a flag; the colour itself is stored separately by setSelectBgColor.
     */
    public TimePickerBuilder isShowSelectBgColor(boolean isShowSelectBgColor) {
        mPickerOptions.isShowSelectBgColor = isShowSelectBgColor;
        return this;
    }

    public TimePickerBuilder setSelectBgColor(int selectBgColor) {
        mPickerOptions.selectBgColor = selectBgColor;
        return this;
    }

    /**
     * Stored unchecked; zero or negative counts are not rejected here.
     */
    public TimePickerBuilder setItemVisibleCount(int count) {
        mPickerOptions.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * One flag covers all wheels, unlike the per-wheel setCyclic of the options builder.
     */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        mPickerOptions.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * Each call makes a new view over the same options object.
     */
    public TimePickerView build() {
        return new TimePickerView(mPickerOptions);
    }
}
