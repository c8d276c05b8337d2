/*
 * A compound view that shows a year next to a checkbox. Checking the box drops down a popup
 * offering the current year and the year before it. Choosing one updates the shown year, notifies
 * the registered listener and closes the popup. Closing the popup in any way unchecks the box,
 * which keeps the checkbox and the popup in step. The popup is built on the first click and reused
 * afterwards.
 */
package com.solviza.argc.weather.temperature;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.databinding.YearListView;

import java.util.Calendar;

public class SwitchYearView extends FrameLayout {

    protected Calendar calendar;

    protected com.solviza.argc.weather.databinding.SwitchYearView mBinding;

    protected YearListView windowBinding;

    protected PopupWindow popupWindow;

    protected OnSwitchListener onSwitchListener;

    public SwitchYearView(@NonNull Context context) {
        super(context);
        init();
    }

    public SwitchYearView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchYearView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_weather_view_switch_year, this, true);
        // 当前年份
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        mBinding.setYear(year);

        mBinding.setOnClick(this::onClickCheckBox);
    }

    protected PopupWindow createYearListWindow() {
        windowBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_weather_view_year_list, null, false);
        // 第一项显示当前年份
        windowBinding.setYear(calendar.get(Calendar.YEAR));
        windowBinding.setOnClick(this::onClick);

        PopupWindow popupWindow = new PopupWindow(windowBinding.getRoot(), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable, a background drawable and outside-touchable together let a tap outside the
        // popup or the back key close it. Each of these routes reaches onDismiss.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this::onDismiss);
        return popupWindow;
    }

    protected void onDismiss() {
        mBinding.cbSwitchYear.setChecked(false);
    }

    /**
     * The checkbox has already toggled when this runs, so checked means open the popup and
     * unchecked means close it.
     */
    protected void onClickCheckBox(View view) {
        if (popupWindow == null) {
            popupWindow = createYearListWindow();
        }
        if (mBinding.cbSwitchYear.isChecked()) {
            popupWindow.showAsDropDown(mBinding.cbSwitchYear);
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * When the list shows a year Y, the first item selects Y and the second selects Y - 1. Any
     * other view id selects nothing but still closes the popup.
     */
    protected void onClick(View view) {
        if (windowBinding == null){
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.tv_first_item) {
            int year = windowBinding.getYear();
            mBinding.setYear(year);
            if (onSwitchListener != null) {
                onSwitchListener.onSwitch(year);
            }
        } else if (viewId == R.id.tv_second_item) {
            Integer year = windowBinding.getYear();
            int preYear = year - 1;
            mBinding.setYear(preYear);
            if (onSwitchListener != null) {
                onSwitchListener.onSwitch(preYear);
            }
        }
        if (popupWindow != null) {
            // Dismissing fires onDismiss, which unchecks the checkbox.
            popupWindow.dismiss();
        }
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    /**
     * Changes only the displayed year. It does not notify the listener and does not change the
     * years offered in the popup.
     */
    public void setYear(int year) {
        mBinding.setYear(year);
    }

    public interface OnSwitchListener {
        void onSwitch(int year);
    }
}
