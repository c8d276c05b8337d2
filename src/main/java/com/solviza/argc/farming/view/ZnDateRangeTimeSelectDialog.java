/*
 * Bottom-sheet dialog fragment that embeds two year-month-day wheel pickers, one for a start date
 * and one for an end date. onViewCreated picks one of two title layouts, wires the cancel, sure,
 * back and save clicks, and builds both pickers, seeding each from startDate and endDate, or from
 * today when the value is 0. The picker callbacks write midnight-normalized millis into startDate
 * and endDate. The save click reads those fields after making both pickers report their current
 * wheels. Saving either hands validation to the listener, when accept() is true, or itself
 * requires an end after the start and a gap of at most 90 days before calling onConfirm.
 */
package com.solviza.argc.farming.view;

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
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.farming.R;
import com.solviza.argc.databinding.ZnDateRangeSelectTimeBinding;
import java.util.Calendar;

public class ZnDateRangeTimeSelectDialog extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView and null before that, which is why setupCancelText checks it.
     */
    public ZnDateRangeSelectTimeBinding mBinding;
    /**
     * Number of wheel rows shown by each picker. It is only read while the pickers are built in
     * onViewCreated, so it must be changed before the view is created.
     */
    public int visibleNum = 3;

    /**
     * Applied in onViewCreated only when it is non-empty; otherwise the layout's own label stays.
     */
    public String mCancelText;
    /**
     * Chooses which of iGroup and newLayout is shown. It is not stored in the fragment arguments,
     * so a fragment that the framework re-creates through the no-argument constructor gets false.
     */
    public boolean isNewTitleLayout = false;
    public ZnDateRangeTimeSelectDialog() {
    }

    public ZnDateRangeTimeSelectDialog(boolean isNewTitleLayout) {
        this.isNewTitleLayout = isNewTitleLayout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the dialog adds the returned root to its
        // sheet container.
        mBinding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.argclib_farming_dialog_date_range_selec_layout, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        final View view = getView();
        // Posted so that it runs after the view has been added to the sheet container. At that
        // point getParent returns the sheet, whose CoordinatorLayout params carry the
        // BottomSheetBehavior that is cast below.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setHideable(false);// 设置是否可以通过向下滑动把弹窗弹回
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//展开弹窗
            // Fully transparent, so only the inflated layout's own background shows.
            parent.setBackgroundColor(Color.TRANSPARENT);
        });
    }

    /**
     * Assigned only inside the runnable posted by onStart1; the callback below dereferences it.
     */
    private BottomSheetBehavior<View> mBottomSheetBehavior;

    /**
     * Any other state change, and every slide event, is ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_DRAGGING:
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);//拖拽时让其保持折叠
                            break;
                    }

                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            };

    /**
     * Not an override, so the framework never calls it; it runs only if called explicitly. It
     * stretches the design sheet to full height, then after layout registers the drag callback and
     * sets the peek height.
     */
    public void onStart1() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // When there is no dialog this step is skipped, but getView is still used below.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        final View view = getView();
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            mBottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            int windowHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();//peekHeight 设为屏幕高度的一半
            // Integer division: a 2341 px display gives a peek height of 1170 px.
            mBottomSheetBehavior.setPeekHeight(windowHeight / 2 );
            parent.setBackgroundColor(Color.TRANSPARENT);//背景透明
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exactly one of the two title layouts is visible.
        if (isNewTitleLayout) {
            mBinding.iGroup.setVisibility(View.GONE);
            mBinding.newLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.iGroup.setVisibility(View.VISIBLE);
            mBinding.newLayout.setVisibility(View.GONE);
        }
        // Hook that runs after the layout choice and before any listener or picker is set up; it
        // does nothing here, so a subclass can override it to adjust the binding.
        resetupUI(mBinding);

        if (ObjectUtils.isNotEmpty(mCancelText)) mBinding.tvCancel.setText(mCancelText);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel turns into a reset only when its label is the reset text, for example one
                // given through setupCancelText. Both dates are cleared, and onReset is called,
                // only if a listener is set. The dialog is dismissed in every case.
                if ("重置".equals(mBinding.tvCancel.getText().toString())) {
                    if (onClickListener != null) {
                        // Zero means "no date", so if this dialog is shown again, onViewCreated
                        // seeds both pickers with today.
                        ZnDateRangeTimeSelectDialog.this.startDate = 0;
                        ZnDateRangeTimeSelectDialog.this.endDate = 0;
                        onClickListener.onReset();
                    }
                }
                dismiss();
            }
        });
        // Forwards to tvSave, so both buttons run the same @SingleClick save logic.
        mBinding.tvSure.setOnClickListener(v -> {
            mBinding.tvSave.performClick();
        });
        mBinding.imBack.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Each returnData makes its picker call its select callback, so startDate and
                // endDate match the wheels before they are checked.
                pvStartTime.returnData();
                pvEndTime.returnData();
                // When the listener accepts, only newCheck decides. If newCheck returns false, the
                // dialog stays open with no message.
                if (onClickListener != null && onClickListener.accept()) {
                    if (onClickListener.newCheck(startDate, endDate)) {
                        onClickListener.onConfirm(startDate, endDate);
                        dismiss();
                    }
                } else {
                    // Equal dates are rejected, so a valid range spans at least one whole day,
                    // since both values are midnight-normalized.
                    if (startDate > endDate || startDate == endDate) { // 拦截
                        ToastUtils.showShort("结束时间应大于开始时间");
                        return;
                    }
                    // Exactly 90 days passes: from January 1 to April 1 in a non-leap year is 31 +
                    // 28 + 31 = 90.
                    if (getGapCount() > 90) {
                        ToastUtils.showShort("请选择小于90天的日期");
                    } else {
                        // Without a listener, a valid range still dismisses the dialog; nothing is
                        // reported.
                        if (onClickListener != null) {
                            onClickListener.onConfirm(startDate, endDate);
                        }
                        dismiss();
                    }
                }


            }
        });
        // Upper bound for the wheels is December 2099, because Calendar months start at 0. Day and
        // time are kept from now. No lower bound is passed.
        Calendar c1 = Calendar.getInstance();
        c1.set(Calendar.YEAR, 2099);
        c1.set(Calendar.MONTH, 11);

        // The select callback stores the chosen day's midnight and not the raw time of day.
        TimePickerBuilder startPickerBuilder = new TimePickerBuilder(requireContext(), (date, v) -> {
            startDate = (reset(date.getTime()));
        })
                .setLayoutRes(R.layout.argclib_farming_layout_pickerview_period, v -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(20)
                .setItemVisibleCount(visibleNum)
                .setLineSpacingMultiplier(3)
                .setDecorView(mBinding.flStartTime)
                .setOutSideColor(Color.TRANSPARENT)
                .setRangDate(null, c1)
                .setDividerColor(ColorUtils.getColor(R.color.color_e2e4ea))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_13C26B))
                .setTextColorOut(ColorUtils.getColor(R.color.color_C6CAD3))
                .setOutSideCancelable(false);


        pvStartTime = startPickerBuilder.build();
        // A non-zero startDate becomes the initial wheel position; 0 shows today.
        if (startDate != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(TimeUtils.millis2Date(startDate));
            pvStartTime.setDate(calendar);
        } else {
            Calendar calendar = Calendar.getInstance();
            pvStartTime.setDate(calendar);
        }
        // The back key doesn't close the picker, and show(false) displays it without animation
        // inside flStartTime, the decor view set above.
        pvStartTime.setKeyBackCancelable(false);
        pvStartTime.show(false);

        // Its own Calendar instance with the same December 2099 bound, used for the end picker.
        Calendar c2 = Calendar.getInstance();
        c2.set(Calendar.YEAR, 2099);
        c2.set(Calendar.MONTH, 11);

        // Same configuration as the start picker, placed in flEndTime and writing endDate.
        pvEndTime = new TimePickerBuilder(requireContext(), (date, v) -> {
            endDate = ((reset(date.getTime())));
        })
                .setLayoutRes(R.layout.argclib_farming_layout_pickerview_period, v -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(20)
                .setItemVisibleCount(visibleNum)
                .setLineSpacingMultiplier(3)
                .setDecorView(mBinding.flEndTime)
                .setOutSideColor(Color.TRANSPARENT)
                .setRangDate(null, c2)
                .setDividerColor(ColorUtils.getColor(R.color.color_e2e4ea))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_13C26B))
                .setTextColorOut(ColorUtils.getColor(R.color.color_C6CAD3))
                .setOutSideCancelable(false)
                .build();
        // A non-zero endDate becomes the initial wheel position; 0 shows today.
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

    public TimePickerView pvStartTime;
    public TimePickerView pvEndTime;

    /**
     * Truncates a timestamp to 00:00:00.000 of the same day in the default time zone; 14:35:20.500
     * on a day becomes that day's midnight.
     */
    public long reset(long dateLong) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateLong);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * March 1 to March 31 at midnight gives 30. With a 23-hour day in between, the gap is about
     * 29.96 days, which still rounds to 30. The result is negative when end is before start, but
     * the save path rejects that case first.
     */
    public int getGapCount() {
        // Whole days by rounding the millisecond gap divided by 86,400,000, so a clock change still counts full days.
        return (int) Math.round((endDate - startDate) / (24 * 3600 * 1000.0));
    }

    /**
     * Package-private. When it is null, saving uses only the built-in checks and no callbacks are
     * made.
     */
    OnClickListener onClickListener;

    public void resetupUI(ZnDateRangeSelectTimeBinding mBinding) {

    }


    /**
     * Stores the text for onViewCreated and, once the view exists, also updates the button.
     * Passing the reset label makes cancel clear the dates.
     */
    public void setupCancelText(String cancelText) {
        this.mCancelText = cancelText;
        if (mBinding != null) {
            mBinding.tvCancel.setText(cancelText);
        }
    }

    /**
     * Returns quietly if the manager is destroyed. Removing this fragment first lets the same
     * instance be shown again without an "already added" error. Any exception, such as a commit
     * after state was saved, is printed and the dialog is not shown.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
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

    @Nullable
    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * On save, accept() is asked first. Only if it returns true are newCheck and then onConfirm
     * called.
     */
    public interface OnClickListener {

        //校验范围，false中断
        boolean newCheck(long startTime, long endTime);

        //true 时改由 newCheck 校验范围
        boolean accept();

        /**
         * Called from cancel, after both dates have been set to 0 and before dismiss.
         */
        void onReset();

        /**
         * Receives midnight-normalized millis; the dialog dismisses right after.
         */
        void onConfirm(long startTime, long endTime);
    }

    /**
     * 0 means unset. The picker callbacks overwrite these with midnight millis, but the setters
     * store values as given.
     */
    public long startDate;
    public long endDate;

    /**
     * Returns this for chaining. It only moves the picker if called before onViewCreated builds
     * the wheels.
     */
    public ZnDateRangeTimeSelectDialog setStartDate(long startDate) {
        this.startDate = startDate;
        return this;
    }

    /**
     * Returns this for chaining. It only moves the picker if called before onViewCreated builds
     * the wheels.
     */
    public ZnDateRangeTimeSelectDialog setEndDate(long endDate) {
        this.endDate = endDate;
        return this;
    }


}
