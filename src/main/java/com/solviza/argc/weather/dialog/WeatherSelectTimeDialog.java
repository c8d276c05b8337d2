/*
 * Shows a bottom sheet with two embedded year-month-day wheel pickers for choosing a start and an
 * end date, each capped at today. Callers set startDate, endDate, the header style and the
 * listener before the view is created, since onViewCreated reads them once to preselect the
 * wheels. Wheel selections reach the fields only through the builders' select callbacks, and reset
 * truncates each one to local midnight. Saving pulls both selections, then either lets the
 * listener validate the range or checks it locally (end after start, at most 90 days) before
 * calling onConfirm and dismissing.
 */
package com.solviza.argc.weather.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.databinding.SelectTimeBinding;

import java.util.Calendar;

public class WeatherSelectTimeDialog extends BottomSheetDialogFragment {
    private SelectTimeBinding mBinding;
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    /**
     * Local-midnight millis of the end day; 0 means no preselection, and the end wheel then keeps
     * its own default.
     */
    public long endDate;
    /**
     * Set by the boolean constructor; true shows newLayout instead of iGroup.
     */
    public boolean isNewTitleLayout = false;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View view, float v) {
        }

        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            // Dragging snaps the sheet back to its collapsed state
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                WeatherSelectTimeDialog.this.mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    };
    /**
     * Optional; when null, saving still runs the built-in checks and dismisses, but reports the
     * range to no one.
     */
    OnClickListener onClickListener;
    TimePickerView pvEndTime;
    TimePickerView pvStartTime;
    public long startDate;
    /**
     * Rows shown per wheel; it is read only when the pickers are built in onViewCreated.
     */
    public int visibleNum = 3;

    /**
     * accept returning true hands range validation entirely to newCheck; onConfirm receives
     * midnight-truncated millis.
     */
    public interface OnClickListener {
        boolean accept();

        boolean newCheck(long startTime, long endTime);

        void onConfirm(long startDate, long endDate);
    }

    public WeatherSelectTimeDialog() {
    }

    public int getGapCount() {
        // Whole days between the two dates, rounded so a clock change still counts full days; for
        // example, a gap of 3 * 86400000 ms gives 3.
        return (int) Math.round((this.endDate - this.startDate) / 86400000.0);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the sheet container supplies the layout params once the
        // dialog attaches the view.
        this.mBinding = (SelectTimeBinding) DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.argclib_weather_dialog_select_time, null, false);
        return this.mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final View view = getView();
        // Posted so it runs after layout, when the view's parent is the sheet container whose
        // params carry the behavior.
        view.post(() -> expandBottomSheet(view));
    }

    private static void expandBottomSheet(View view) {
        View parent = (View) view.getParent();
        // The cast assumes the parent sits in a CoordinatorLayout with a BottomSheetBehavior, as
        // the material bottom sheet dialog sets up.
        BottomSheetBehavior<View> behavior = (BottomSheetBehavior<View>) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
        behavior.setHideable(false);
        // Because the sheet is not hideable, it cannot be dragged away.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        parent.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Alternative start-up that stretches the sheet to full height and sets a half-screen peek; it
     * also stores the behavior so the drag callback can reach it.
     */
    public void onStart1() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The sheet container fills the window height.
            dialog.findViewById(R.id.design_bottom_sheet).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        view.post(() -> setUpPeekHeight(view));
    }

    private void setUpPeekHeight(View view) {
        View parent = (View) view.getParent();
        this.mBottomSheetBehavior = (BottomSheetBehavior<View>) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
        this.mBottomSheetBehavior.setBottomSheetCallback(this.mBottomSheetBehaviorCallback);
        // Peek is half the display height, e.g. 1200 px on a 2400 px display.
        this.mBottomSheetBehavior.setPeekHeight(getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2);
        parent.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.isNewTitleLayout) {
            this.mBinding.iGroup.setVisibility(View.GONE);
            this.mBinding.newLayout.setVisibility(View.VISIBLE);
        } else {
            this.mBinding.iGroup.setVisibility(View.VISIBLE);
            this.mBinding.newLayout.setVisibility(View.GONE);
        }

        this.mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Both confirm buttons route through tvSave so they share one validation path.
        this.mBinding.tvSure.setOnClickListener(v -> this.mBinding.tvSave.performClick());
        this.mBinding.imBack.setOnClickListener(v -> this.dismiss());
        this.mBinding.tvSave.setOnClickListener(new SaveClickListener());
        // The select callback stores the chosen day as local midnight; it runs when Save calls
        // returnData.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(requireContext(), (date, v) -> {
            startDate = reset(date.getTime());
        });
        // Day-precision wheels drawn inside flStartTime, with today as the upper bound and no
        // caller-set lower bound; outside taps and the back key cannot close the picker, so it
        // stays as a fixed part of the sheet.
        pvStartTime = timePickerBuilder.setLayoutRes(R.layout.argclib_weather_layout_pickerview_period, v -> {
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").setContentTextSize(20).setItemVisibleCount(visibleNum).setLineSpacingMultiplier(3.0f).setDecorView(this.mBinding.flStartTime).setOutSideColor(Color.TRANSPARENT).setRangDate(null, Calendar.getInstance()).setDividerColor(Color.parseColor("#E2E4EA")).setTextColorCenter(Color.parseColor("#009E58")).setTextColorOut(Color.parseColor("#C5CAD5")).setOutSideCancelable(false).build();
        // Zero is the unset marker, so only a preset date moves the wheel.
        if (startDate != 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(TimeUtils.millis2Date(startDate));
            pvStartTime.setDate(cal);
        }
        pvStartTime.setKeyBackCancelable(false);
        // Shown without animation as soon as the view exists.
        pvStartTime.show(false);

        // Same configuration as the start picker, but placed in flEndTime and writing endDate.
        pvEndTime = new TimePickerBuilder(requireContext(), (date, v) -> {
            endDate = reset(date.getTime());
        }).setLayoutRes(R.layout.argclib_weather_layout_pickerview_period, v -> {
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").setContentTextSize(20).setItemVisibleCount(visibleNum).setLineSpacingMultiplier(3.0f).setDecorView(this.mBinding.flEndTime).setOutSideColor(Color.TRANSPARENT).setRangDate(null, Calendar.getInstance()).setDividerColor(Color.parseColor("#E2E4EA")).setTextColorCenter(Color.parseColor("#009E58")).setTextColorOut(Color.parseColor("#C5CAD5")).setOutSideCancelable(false).build();

        if (endDate != 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(TimeUtils.millis2Date(endDate));
            pvEndTime.setDate(cal);
        }
        pvEndTime.setKeyBackCancelable(false);
        pvEndTime.show(false);
    }

    /**
     * Truncates to 00:00:00.000 in the default time zone, so 15:30 on a day becomes that day's
     * midnight and two picks of the same day compare equal.
     */
    public long reset(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!manager.isDestroyed()) {
            try {
                // Any earlier add of this same instance is removed before showing; an exception
                // from either step is printed instead of thrown.
                manager.beginTransaction().remove(this).commit();
                super.show(manager, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public WeatherSelectTimeDialog(boolean isNewTitleLayout) {
        this.isNewTitleLayout = isNewTitleLayout;
    }

    public OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    /**
     * Returns this for chaining; call it before the view is created so the end wheel preselects
     * the date.
     */
    public WeatherSelectTimeDialog setEndDate(long endDate) {
        this.endDate = endDate;
        return this;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Returns this for chaining; call it before the view is created so the start wheel preselects
     * the date.
     */
    public WeatherSelectTimeDialog setStartDate(long startDate) {
        this.startDate = startDate;
        return this;

    }

    private class SaveClickListener implements View.OnClickListener {
        SaveClickListener() {
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            // Forces both pickers to report their current wheels, updating startDate and endDate
            // before the checks below.
            WeatherSelectTimeDialog.this.pvStartTime.returnData();
            pvEndTime.returnData();
            // When the listener accepts, it alone validates; newCheck returning false leaves the
            // dialog open with no message.
            if (onClickListener != null && onClickListener.accept()) {
                if (onClickListener.newCheck(startDate, endDate)) {
                    onClickListener.onConfirm(startDate, endDate);
                    dismiss();
                }
            } else if (startDate > endDate || startDate == endDate) {
                ToastUtils.showShort("结束时间应大于开始时间");
            } else if (getGapCount() > 90) {
                ToastUtils.showShort("请选择小于90天的日期");
            } else {
                if (onClickListener != null) {
                    onClickListener.onConfirm(startDate, endDate);
                }
                // Dismisses even without a listener, once the range has passed both checks.
                dismiss();
            }
        }
    }
}
