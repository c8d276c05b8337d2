/*
 * Inflates item_farming_head through BasePageView. init wires the filter text to sx() and both the
 * change text and the no-crop prompt to the changeCrop() hook; setup() switches between the crop
 * name and the no-crop prompt. sx() opens a ZnDateRangeTimeSelectDialog preloaded from mStartDate
 * and mEndDate, checks the picked range, and on confirm or reset stores the new fields before
 * calling the onTimeSelc overload chosen by mLocalSx; subclasses override the hooks.
 */
package com.solviza.widget.farm;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.FarmingHeadLayoutBinding;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.crop.FarmCropInfo;
import com.solviza.widget.timerselect.ZnDateRangeTimeSelectDialog;

/**
 * Header of the farm's farming-record list (item_farming_head): the farm's crop (or "no crop"),
 * the "更换作物" action ({@link #changeCrop()}) and the "筛选" date-range filter, reported through
 * {@link #onTimeSelc}.
 */
public class CropFarmingHeadLayout extends BasePageView<FarmingHeadLayoutBinding> {

    /** The range shown, as yyyy-MM-dd, empty when unset. */
    public String mStartDate, mEndDate;
    /** Picks which {@link #onTimeSelc} overload receives the range. */
    public boolean mLocalSx;

    public CropFarmingHeadLayout(@NonNull Context context) {
        super(context);
    }

    public CropFarmingHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CropFarmingHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_farming_head;
    }

    @Override
    public void init() {
        super.init();
        // Without a binding no listener is set and the visibility defaults here are not applied.
        if (mBinding == null) {
            return;
        }
        mBinding.sxfunctv.setOnClickListener(v -> sx());
        mBinding.changetv.setOnClickListener(v -> changeCrop());
        mBinding.nocrop.setOnClickListener(v -> changeCrop());
        // The embedded list starts hidden and the filter row visible.
        mBinding.iRecyclerView.setVisibility(GONE);
        mBinding.cashcropFuncLayout.setVisibility(VISIBLE);
    }

    /**
     * Shows the farm's crop; without one, the "no crop" prompt. On a refresh inside a fragment
     * the filter row sits right under the crop.
     */
    public void setup(FarmCropInfo farmCrop, boolean isRefresh) {
        if (mBinding == null) {
            return;
        }
        // A null crop and a crop with an empty name both count as no crop; the name text is
        // cleared then, so an earlier crop's name does not stay on screen.
        boolean hasCrop = farmCrop != null && !TextUtils.isEmpty(farmCrop.getCropName());
        mBinding.nocrop.setVisibility(hasCrop ? GONE : VISIBLE);
        mBinding.cropinfo.setVisibility(hasCrop ? VISIBLE : GONE);
        mBinding.grainCrop.setText(hasCrop ? farmCrop.getCropName() : "");
        // Only a refresh changes the margin; otherwise the filter row keeps whatever margins it
        // has.
        if (isRefresh) {
            setupCropInfoContentMargin(0);
        }
    }

    public CropFarmingHeadLayout setupStartAndEndDate(String start, String end) {
        mStartDate = start;
        mEndDate = end;
        return this;
    }

    public void setupCropInfoContentMargin(int topMargin) {
        // Nothing changes unless the filter row has margin layout params; the bottom margin is
        // zeroed too, and setLayoutParams makes the new margins take effect on the next layout.
        if (mBinding != null && mBinding.cashcropFuncLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.cashcropFuncLayout.getLayoutParams();
            params.topMargin = topMargin;
            params.bottomMargin = 0;
            mBinding.cashcropFuncLayout.setLayoutParams(params);
        }
    }

    /** Hook: the user asks to change the farm's crop. */
    public void changeCrop() {
    }

    /** Hook: the picked range as yyyy-MM-dd and as millis; a reset gives "" and 0. */
    public void onTimeSelc(String startDate, String endDate, long startTime, long endTime) {
    }

    /** Hook used when {@link #mLocalSx} is set: the picked range in millis; a reset gives 0. */
    public void onTimeSelc(long startTime, long endTime) {
    }

    /** 筛选日期范围 */
    public void sx() {
        ZnDateRangeTimeSelectDialog dialog = new ZnDateRangeTimeSelectDialog(true);
        dialog.setupCancelText("重置");
        try {
            // Preloading needs both dates; a value that does not parse as yyyy-MM-dd throws, which
            // is caught and printed, so the dialog still opens.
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
                // A whole day of slack is allowed for an end before the start: 16h earlier passes,
                // 24h or more is refused with a toast.
                if (endTime < startTime && (startTime - endTime) >= 24L * 60 * 60 * 1000) {
                    ToastUtils.showShort("结束时间不得小于开始时间");
                    return false;
                }
                return true;
            }

            @Override
            public void onConfirm(long startTime, long endTime) {
                // Storing the formatted dates first means the hook, and a later sx(), read the
                // range just picked; the millis go to the hook unchanged.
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
                // Empty fields make the next sx() skip preloading, and the hooks receive empty
                // strings and 0 millis to mark no range.
                mStartDate = "";
                mEndDate = "";
                if (mLocalSx) {
                    onTimeSelc(0L, 0L);
                } else {
                    onTimeSelc("", "", 0L, 0L);
                }
            }
        });
        // The dialog needs a FragmentActivity's fragment manager; in any other context nothing is
        // shown and no hook runs.
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
        }
    }
}
