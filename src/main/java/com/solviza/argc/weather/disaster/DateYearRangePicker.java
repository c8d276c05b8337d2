/*
 * Shows a dialog where the user picks a start year and an end year on two wheels. The caller sets
 * the allowed range, the initial selection and the listener before the first show, because
 * onCreate reads the first two through initView to build the year list and place the wheels.
 * Pressing OK reads both wheel positions. It rejects a start later than the end with a toast, and
 * otherwise reports the pair and dismisses. While shown, the dialog observes the host activity's
 * lifecycle so that the activity's destruction dismisses it.
 */
package com.solviza.argc.weather.disaster;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.databinding.WeatherDialogDatePickerBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateYearRangePicker extends AlertDialog implements LifecycleObserver {

    /**
     * Receives the chosen range as (start year, end year), with start never greater than end.
     */
    public interface OnYearRangeSelectListener {
        void onSelect(Pair<Integer, Integer> select);
    }

    private WeatherDialogDatePickerBinding mBinding;
    private OnYearRangeSelectListener mOnYearRangeSelectListener;
    private List<Integer> mYears;
    /**
     * Allowed (min, max) years; when null, the list runs from 1970 to the current calendar year.
     */
    private Pair<Integer, Integer> mDateRange;
    /**
     * Initial selection; it is used only when isBetween accepts it for the allowed range.
     */
    private Pair<Integer, Integer> mCurrentRange;

    protected DateYearRangePicker(Context context) {
        super(context, R.style.Theme_dialog);
    }

    protected DateYearRangePicker(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected DateYearRangePicker(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Fills mYears in ascending order from min to max inclusive, so a range of 2015..2020 gives
     * six entries at indices 0..5.
     */
    private void initView() {
        mYears = new ArrayList<>();
        int minYear = mDateRange != null ? mDateRange.first : 1970;
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        if (mDateRange != null) {
            maxYear = mDateRange.second;
        }
        for (int i = minYear; i <= maxYear; i++) {
            mYears.add(i);
        }
        // Counts are measured from the end of the list. By default, start count 3 with years
        // 2015..2020 selects index 3 (2018), and end count 1 selects index 5 (2020).
        int startCount = 3;
        int endCount = 1;
        if (isBetween(mCurrentRange, minYear, maxYear)) {
            // For a current range of 2016..2019 inside 2015..2020, startCount is 5, giving index 1
            // (2016), and endCount is 2, giving index 4 (2019).
            startCount = maxYear - mCurrentRange.first + 1;
            endCount = maxYear - mCurrentRange.second + 1;
        }
        initWheelView(mBinding.startYearView, startCount);
        initWheelView(mBinding.endYearView, endCount);

        mBinding.cancel.setOnClickListener(v -> dismiss());
        // With no listener set, OK does nothing and the dialog stays open.
        mBinding.ok.setOnClickListener(v -> {
            if (mOnYearRangeSelectListener != null) {
            // Wheel positions index straight into mYears, because the adapter lists mYears in the
            // same order.
            int startYear = mYears.get(mBinding.startYearView.getCurrentItem());
            int endYear = mYears.get(mBinding.endYearView.getCurrentItem());
            if (startYear > endYear) {
                ToastUtils.showShort(R.string.year_range_select_hint);
            } else {
                mOnYearRangeSelectListener.onSelect(Pair.create(startYear, endYear));
                dismiss();
            }
            }
        });
    }

    /**
     * Applies the shared look to one wheel and selects the item count places from the end of the
     * year list.
     */
    private void initWheelView(WheelView view, int count) {
        try {
            // Sets the wheel's private itemsVisible field to 5 by reflection; if the field is
            // missing or not accessible, the stack trace is printed and the wheel keeps its own
            // setting.
            Field field = WheelView.class.getDeclaredField("itemsVisible");
            field.setAccessible(true);
            field.set(view, 5);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        view.setLineSpacingMultiplier(2.5f);
        view.setTextSize(17);
        view.setTextColorOut(Color.parseColor("#999999"));
        view.setCyclic(false);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setTextColorCenter(Color.parseColor("#178D31"));
        view.setDividerColor(Color.TRANSPARENT);
        // A count of 1 selects the last, latest year.
        view.setCurrentItem(mYears.size() - count);
        view.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return mYears.size();
            }

            @Override
            public String getItem(int index) {
                // Each label is the year followed by the character for "year".
                return mYears.get(index) + "年";
            }

            @Override
            public int indexOf(Object o) {
                for (int i = 0; i < mYears.size(); i++) {
                    // Matches by label, so an Integer year such as 2018 finds its index; a value
                    // not in the list gives -1.
                    if (getItem(i).equals(o.toString() + "年")) {
                        return i;
                    }
                }
                return -1;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which wires views through it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_weather_dialog_date_picker, null, false);
        initView();
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is fixed at 331dp, and the height follows the content.
        params.width = SizeUtils.dp2px(331);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private boolean isBetween(Pair<Integer, Integer> pair, int min, int max) {
        // A null pair counts as outside the range, so the defaults apply.
        return pair != null && pair.first >= min && pair.second <= max;
    }

    /**
     * Dismisses the dialog when the observed host is destroyed, so it does not outlive its
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    /**
     * Registers for ON_DESTROY on every show, only when the host activity is a LifecycleOwner
     * (getContext() is the theme wrapper around it). Other hosts must dismiss the dialog themselves.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Activity host = ActivityUtils.getActivityByContext(getContext());
        if (host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().addObserver(this);
        }
    }

    @Override
    protected void onStop() {
        // Unregisters on every stop to match the registration in onStart, so a hidden dialog is
        // not held by the activity's lifecycle.
        super.onStop();
        Activity host = ActivityUtils.getActivityByContext(getContext());
        if (host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().removeObserver(this);
        }
    }


    public void setCurrentRange(Pair<Integer, Integer> currentRange) {
        mCurrentRange = currentRange;
    }

    public void setDateRange(Pair<Integer, Integer> dateRange) {
        mDateRange = dateRange;
    }

    public void setOnYearRangeSelectListener(OnYearRangeSelectListener onYearRangeSelectListener) {
        mOnYearRangeSelectListener = onYearRangeSelectListener;
    }
}
