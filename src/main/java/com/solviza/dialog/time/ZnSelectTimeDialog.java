/*
 * Shows a bottom sheet whose content holds a pickerview TimePickerView drawn inside the layout's
 * flStartTime container rather than in its own window. onCreateView inflates the binding.
 * onViewCreated builds the picker, sets it to the start date and shows it. onStart expands the
 * sheet once it is laid out. The picked day flows from the picker's select callback into
 * mSelectedDate, which the confirm button reads after asking the picker to report. The chained
 * setters are meant to be called before show.
 */
package com.solviza.dialog.time;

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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ZnInternalSelectTimeBinding;

import java.util.Calendar;

/**
 * Bottom sheet with one inline year/month/day picker (layout dialog_selc_time_func_layout): it
 * opens on {@link #setStartDate(long)} (today when unset), "重置" goes back to that day, "确定"
 * reports the picked day's local midnight in millis to the listener and closes, "取消" closes.
 */
public class ZnSelectTimeDialog extends BottomSheetDialogFragment {

    /**
     * Called at most once per confirm click, and not at all while no day has been picked.
     */
    public interface ZnTimeSelcOnClickListener {
        void onConfirm(long timesStr);
    }

    private ZnInternalSelectTimeBinding mBinding;
    private TimePickerView mPicker;
    private ZnTimeSelcOnClickListener mListener;
    /**
     * Zero or less means the picker opens on the current day (see resetDate).
     */
    private long mStartDate;
    /**
     * Stays 0 until the picker's select callback has run; the confirm button skips the listener
     * while it is 0.
     */
    private long mSelectedDate;

    public ZnSelectTimeDialog() {
    }

    public ZnSelectTimeDialog setStartDate(long startDate) {
        mStartDate = startDate;
        return this;
    }

    public ZnSelectTimeDialog setZnTimeSelcOnClickListener(ZnTimeSelcOnClickListener listener) {
        mListener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the dialog fragment adds the root to the sheet
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_selc_time_func_layout, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            // After attachment the parent is the sheet with BottomSheetBehavior params.
            view.post(() -> {
                View parent = (View) view.getParent();
                if (parent != null && parent.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.Behavior<?> behavior =
                            ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
                    if (behavior instanceof BottomSheetBehavior) {
                        ((BottomSheetBehavior<?>) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    // Only the layout's own background remains visible on the sheet.
                    parent.setBackgroundColor(Color.TRANSPARENT);
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each pick is truncated to the start of its day, so any time on the same day gives the
        // same value.
        mPicker = new TimePickerBuilder(requireContext(), (date, v) -> mSelectedDate = dayStart(date.getTime()))
                .setLayoutRes(R.layout.argclib_weather_layout_pickerview_period, v -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setContentTextSize(20)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.5f)
                .setDecorView(mBinding.flStartTime)
                .setOutSideColor(0)
                .setDividerColor(Color.parseColor("#E2E4EA"))
                .setTextColorCenter(Color.parseColor("#009E58"))
                .setTextColorOut(Color.parseColor("#C5CAD5"))
                .setOutSideCancelable(false)
                .build();
        // The back key does not close just the embedded picker, so it is left to the dialog.
        mPicker.setKeyBackCancelable(false);
        resetDate();
        // The picker is shown inside flStartTime without an animation.
        mPicker.show(false);

        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvReset.setOnClickListener(v -> resetDate());
        mBinding.tvSure.setOnClickListener(v -> {
            // returnData() passes the wheels' current date to the select callback above, which
            // sets mSelectedDate before it is read on the next line.
            mPicker.returnData();
            if (mListener != null && mSelectedDate != 0) {
                mListener.onConfirm(mSelectedDate);
            }
            dismiss();
        });
    }

    private void resetDate() {
        Calendar calendar = Calendar.getInstance();
        // A start date of zero or less keeps the Calendar at the current moment.
        if (mStartDate > 0) {
            calendar.setTimeInMillis(mStartDate);
        }
        mPicker.setDate(calendar);
    }

    /** Local midnight of the given moment. */
    private static long dayStart(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // For example, a moment at 15:42:10.500 becomes 00:00:00.000 of the same day in the
        // device's time zone.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Once the manager's state is saved, the commit inside super.show would throw
        // IllegalStateException. Here the call returns instead and no dialog appears.
        if (manager.isDestroyed() || manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }
}
