/*
 * Inflates item_farming_child_head through BasePageView; init points the filter text at sx(). sx()
 * opens a ZnDateRangeTimeSelectDialog preloaded from mStartDate and mEndDate, refuses a range
 * ending a day or more before it starts, and on confirm or reset updates both fields before
 * calling the onTimeSelc overload picked by mLocalSx. Subclasses override those hooks to act on
 * the range.
 */
package com.solviza.widget.farm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.FarmingHeadChildLayoutBinding;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.widget.timerselect.ZnDateRangeTimeSelectDialog;

/**
 * Header of a land's farming-record list (item_farming_child_head): its "筛选" action picks a date
 * range in {@link ZnDateRangeTimeSelectDialog} (its cancel button resets the range) and reports it
 * through {@link #onTimeSelc}; a reset reports empty dates and 0 millis.
 */
public class CropFarmingHeadChildLayout extends BasePageView<FarmingHeadChildLayoutBinding> {

    /** The range shown, as yyyy-MM-dd, empty when unset. */
    public String mStartDate, mEndDate;
    /** Picks which {@link #onTimeSelc} overload receives the range. */
    public boolean mLocalSx;

    public CropFarmingHeadChildLayout(@NonNull Context context) {
        super(context);
    }

    public CropFarmingHeadChildLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CropFarmingHeadChildLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_farming_child_head;
    }

    @Override
    public void init() {
        super.init();
        // Without a binding nothing is wired, so the filter text does nothing until a binding
        // exists.
        if (mBinding == null) {
            return;
        }
        mBinding.sxfunctv.setOnClickListener(v -> sx());
        mBinding.cashcropFuncLayout.setVisibility(VISIBLE);
    }

    public CropFarmingHeadChildLayout setupStartAndEndDate(String start, String end) {
        // Expected as yyyy-MM-dd, the pattern sx() parses them with when preloading the dialog.
        mStartDate = start;
        mEndDate = end;
        return this;
    }

    /** Hook: the picked range as yyyy-MM-dd and as millis. */
    public void onTimeSelc(String startDate, String endDate, long startDateToLong, long endDateToLong) {
    }

    /** Hook used when {@link #mLocalSx} is set: the picked range in millis. */
    public void onTimeSelc(long startDateToLong, long endDateToLong) {
    }

    /** 筛选日期范围 */
    public void sx() {
        ZnDateRangeTimeSelectDialog dialog = new ZnDateRangeTimeSelectDialog(true);
        dialog.setupCancelText("重置");
        try {
            // Both dates are needed to preload; with one missing the dialog opens at its own
            // defaults. Any exception while parsing or setting is caught and printed, so a
            // malformed stored date does not stop the dialog from opening.
            if (ObjectUtils.isNotEmpty(mStartDate) && ObjectUtils.isNotEmpty(mEndDate)) {
                dialog.setStartDate(TimeUtils.string2Date(mStartDate, "yyyy-MM-dd").getTime())
                        .setEndDate(TimeUtils.string2Date(mEndDate, "yyyy-MM-dd").getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setOnClickListener(new ZnDateRangeTimeSelectDialog.OnClickListener() {
            @Override
            public boolean accept() {
                return true;
            }

            @Override
            public boolean newCheck(long startTime, long endTime) {
                // End before start is refused only when the gap reaches a full day: start at hour
                // 36 and end at hour 20 differ by 16h and pass, while an end at hour 12 differs by
                // 24h and gets the toast.
                if (endTime < startTime && (startTime - endTime) >= 24L * 60 * 60 * 1000) {
                    ToastUtils.showShort("结束时间不得小于开始时间");
                    return false;
                }
                return true;
            }

            @Override
            public void onConfirm(long startTime, long endTime) {
                // The fields are updated before the hook runs, so the hook and the next sx() both
                // see the new range.
                mStartDate = TimeUtils.millis2String(startTime, "yyyy-MM-dd");
                mEndDate = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
                if (mLocalSx) {
                    onTimeSelc(startTime, endTime);
                } else {
                    onTimeSelc(mStartDate, mEndDate, startTime, endTime);
                }
            }

            @Override
            public void onReset() {
                // Cleared fields make the next sx() open the dialog without a preloaded range.
                mStartDate = "";
                mEndDate = "";
                if (mLocalSx) {
                    onTimeSelc(0L, 0L);
                } else {
                    onTimeSelc("", "", 0L, 0L);
                }
            }
        });
        // In any other context the dialog is not shown, so neither hook fires.
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
        }
    }
}
