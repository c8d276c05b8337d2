/*
 * A bottom sheet with two embedded year/month/day wheels for a start date and an end date. Each
 * wheel writes its selection into startDate or endDate, truncated to local midnight. The save
 * button makes both wheels report their dates, then runs either the listener's own check or the
 * built-in rule: the end must be after the start, and the gap at most 90 days. Callers set dates,
 * cancel text and listener before show, because onViewCreated reads them once to seed the wheels.
 */
package com.solviza.widget.timerselect;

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
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.ZnDateRangeSelectTimeBinding;

import java.util.Calendar;

public class ZnDateRangeTimeSelectDialog extends BottomSheetDialogFragment {
    public ZnDateRangeSelectTimeBinding mBinding;
    /**
     * Number of rows each wheel shows; read only when the wheels are built in onViewCreated.
     */
    public int visibleNum = 3;
    /**
     * Epoch milliseconds at local midnight, where 0 means unset; the wheels then open on today.
     */
    public long startDate;
    public long endDate;
    public TimePickerView pvStartTime;
    public TimePickerView pvEndTime;
    public String mCancelText;
    /**
     * True shows newLayout as the title area and hides iGroup; false does the reverse.
     */
    public boolean isNewTitleLayout = false;
    OnClickListener onClickListener;
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    /**
     * Snaps the sheet back to collapsed as soon as a drag starts, which blocks resizing by drag.
     * It reads mBottomSheetBehavior, which is assigned only in onStart1, just before this callback
     * is registered.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public ZnDateRangeTimeSelectDialog() {

    }

    public ZnDateRangeTimeSelectDialog(boolean isNewTitleLayout) {
        this.isNewTitleLayout = isNewTitleLayout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = (ZnDateRangeSelectTimeBinding) DataBindingUtil.inflate(requireActivity().getLayoutInflater(),
                R.layout.dialog_date_range_selec_layout, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // Posted so it runs after the dialog has placed this view inside the sheet container. The
        // container's CoordinatorLayout params hold the BottomSheetBehavior, which is made
        // non-hideable and fully expanded, and the container is made transparent.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            parent.setBackgroundColor(Color.TRANSPARENT);
        });
    }

    /**
     * Alternative sheet setup: the container fills the dialog's height and the sheet peeks at half
     * the display height (2400 px display gives a 1200 px peek). The drag-blocking callback keeps
     * it at that peek.
     */
    public void onStart1() {
        super.onStart();
        final Dialog mDialog = getDialog();
        if (mDialog != null) {
            ViewGroup.LayoutParams layoutParams = mDialog.findViewById(com.mobile.auth.R.id.design_bottom_sheet).getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            mBottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            int peekHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
            mBottomSheetBehavior.setPeekHeight(peekHeight);
            parent.setBackgroundColor(Color.TRANSPARENT);
        });
    }

    /**
     * The custom picker layout's view is left unwired, so its own buttons do nothing; dates are
     * read only through returnData on save.
     */
    private CustomListener LisenerConfirm() {
        return v -> {

        };
    }

    private OnTimeSelectListener setItmeConfirm() {
        // Start wheel selection is normalized to midnight before being stored, so day gaps come
        // out whole.
        return (date, v) -> startDate = reset(date.getTime());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isNewTitleLayout) {
            mBinding.iGroup.setVisibility(View.GONE);
            mBinding.newLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.iGroup.setVisibility(View.VISIBLE);
            mBinding.newLayout.setVisibility(View.GONE);
        }
        // Subclass hook runs before mCancelText is applied, so a non-empty mCancelText overrides
        // any cancel text set here.
        resetupUI(mBinding);
        if (ObjectUtils.isNotEmpty(mCancelText)) {
            mBinding.tvCancel.setText(mCancelText);
        }
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel acts as a reset only when its label is the reset text and a listener is
                // set: both dates go back to unset before onReset. The dialog closes in every
                // case.
                if ("重置".equals(mBinding.tvCancel.getText().toString())) {
                    if (onClickListener != null) {
                        startDate = 0;
                        endDate = 0;
                        onClickListener.onReset();
                    }
                }
                dismiss();
            }
        });

        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both confirm buttons share the save path.
                mBinding.tvSave.performClick();
            }
        });

        mBinding.imBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {

            @SingleClick
            @Override
            public void onClick(View v) {
                // Each wheel reports its current date to its select listener, which writes
                // startDate or endDate; the checks below read those fields.
                pvStartTime.returnData();
                pvEndTime.returnData();
                // When the listener accepts, only newCheck decides, and the built-in checks are
                // skipped. With the default newCheck returning false, nothing is confirmed and the
                // dialog stays open.
                if (onClickListener != null && onClickListener.accept()) {
                    if (onClickListener.newCheck(startDate, endDate)) {
                        onClickListener.onConfirm(startDate, endDate);
                        dismiss();
                    }
                } else {
                    // Equal dates are rejected too: picking 5 May for both gives equal midnights
                    // and shows the toast.
                    if (startDate > endDate || startDate == endDate) {
                        ToastUtils.showShort("结束时间应大于开始时间");
                        return;
                    }
                    int gapCount = getGapCount();
                    // 90 days passes and 91 fails: 1 Jan to 1 Apr in a non-leap year is 90, while
                    // 1 Jan to 2 Apr is 91.
                    if (gapCount > 90) {
                        ToastUtils.showShort("请选择小于90天的日期");
                        return;
                    }
                    if (onClickListener != null) {
                        onClickListener.onConfirm(startDate, endDate);
                    }
                    dismiss();
                }
            }
        });

        // Upper bound is December 2099 (Calendar months are 0-based) on today's day of month. The
        // lower bound is left null.
        Calendar rightCalendar = Calendar.getInstance();
        rightCalendar.set(Calendar.YEAR, 2099);
        rightCalendar.set(Calendar.MONTH, 11);

        // Year/month/day only, drawn inside flStartTime rather than as a window. Outside taps and
        // Back cannot close it, so the wheel stays embedded.
        pvStartTime = new TimePickerBuilder(requireContext(), setItmeConfirm())
                .setLayoutRes(farwolf.com.amap.R.layout.argclib_weather_layout_pickerview_period, LisenerConfirm())
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(20)
                .setItemVisibleCount(visibleNum)
                .setLineSpacingMultiplier((float) 3)
                .setDecorView(mBinding.flStartTime)
                .setOutSideColor(0)
                .setRangDate(null, rightCalendar)
                .setDividerColor(ColorUtils.getColor(R.color.color_e2e4ea))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_13C26B))
                .setTextColorOut(ColorUtils.getColor(R.color.color_C6CAD3))
                .setOutSideCancelable(false)
                .build();
        // A preset start date seeds the wheel; otherwise it opens on now.
        if (startDate != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(TimeUtils.millis2Date(startDate));
            pvStartTime.setDate(calendar);
        } else {
            Calendar calendar = Calendar.getInstance();
            pvStartTime.setDate(calendar);
        }

        pvStartTime.setKeyBackCancelable(false);
        pvStartTime.show(false);

        Calendar rightCalendar2 = Calendar.getInstance();
        rightCalendar2.set(Calendar.YEAR, 2099);
        rightCalendar2.set(Calendar.MONTH, 11);

        // Same configuration as the start wheel, embedded in flEndTime; its selection goes to
        // endDate.
        pvEndTime = new TimePickerBuilder(requireContext(), (date, v) -> endDate = reset(date.getTime()))
                .setLayoutRes(farwolf.com.amap.R.layout.argclib_weather_layout_pickerview_period, LisenerConfirm())
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(20)
                .setItemVisibleCount(visibleNum)
                .setLineSpacingMultiplier((float) 3)
                .setDecorView(mBinding.flEndTime)
                .setOutSideColor(0)
                .setRangDate(null, rightCalendar2)
                .setDividerColor(ColorUtils.getColor(R.color.color_e2e4ea))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_13C26B))
                .setTextColorOut(ColorUtils.getColor(R.color.color_C6CAD3))
                .setOutSideCancelable(false)
                .build();
        if (endDate != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(TimeUtils.millis2Date(endDate));
            pvEndTime.setDate(calendar);
        } else {
            Calendar calendar = Calendar.getInstance();
            pvEndTime.setDate(calendar);
        }
        pvEndTime.setKeyBackCancelable(false);
        pvEndTime.show(false);
    }

    public void resetupUI(ZnDateRangeSelectTimeBinding binding) {
    }

    /**
     * Truncates to midnight in the default time zone: 14:35:10.250 on 3 May becomes 00:00:00.000
     * on 3 May.
     */
    public long reset(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);//其实就是 0.000 秒
        return calendar.getTimeInMillis();
    }

    /**
     * Stored for onViewCreated, and applied at once if the view is already bound. Passing the
     * reset text turns cancel into reset.
     */
    public void setupCancelText(String text) {
        this.mCancelText = text;
        if (mBinding != null) {
            mBinding.tvCancel.setText(text);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A destroyed manager cannot show fragments, so the call is skipped. Removing this
        // fragment first before showing it again; any exception from the transaction is printed
        // and the dialog is not shown.
        if (manager.isDestroyed()) {
            return;
        }
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Negative when the end is before the start; the save path rejects that order before this is
     * read.
     */
    public int getGapCount() {
        // Whole days by rounding the gap divided by 86,400,000, so a clock change still counts full
        // days. For example, midnight 1 March to midnight 31 March gives 30.
        return (int) Math.round((endDate - startDate) / (1000 * 60 * 60 * 24.0));
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Read only by onViewCreated to seed the wheel, so set it before show. Returns this for
     * chaining.
     */
    public ZnDateRangeTimeSelectDialog setStartDate(long startDate) {
        this.startDate = startDate;
        return this;
    }

    public ZnDateRangeTimeSelectDialog setEndDate(long endDate) {
        this.endDate = endDate;
        return this;
    }

    /**
     * With the defaults, accept is false, so save runs the built-in checks and onReset does
     * nothing.
     */
    public interface OnClickListener {
        default void onReset() {
        }

        void onConfirm(long startDate, long endDate);

        default boolean newCheck(long startDate, long endDate) {
            return false;
        }

        default boolean accept() {
            return false;
        }
    }
}
