/*
 * A header view whose main task is choosing a date range to filter by. init wires the filter text
 * to sx and shows the function area. sx opens a range dialog prefilled from mStartDate and
 * mEndDate, checks the choice, stores the confirmed range as yyyy-MM-dd strings and reports it
 * through one of two onTimeSelc hooks, chosen by mLocalSx. Both hooks are empty here, so a
 * subclass sees the range only by overriding them. Reset clears the stored dates and reports zeros
 * and empty strings the same way.
 */
package com.solviza.argc.farming.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.crop.FarmCropInfo;
import com.solviza.argc.farming.databinding.FarmingHeadLayoutBinding;
import com.solviza.argc.weather.base.BasePageView;

import java.util.Date;

public class CropFarmingHeadLayout extends BasePageView<FarmingHeadLayoutBinding> {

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
        return R.layout.argclib_farming_item_farming_head;
    }

    @Override
    public void init() {
        super.init();

        // Without a binding, the click wiring and the visibility change are both skipped.
        if(this.mBinding == null) return;

        this.mBinding.sxfunctv.setOnClickListener(new OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                sx();
            }
        });
        setupUIByFromLandDetail();
    }


    public void setup(FarmCropInfo farmCrop, boolean isRefresh) {

        // Only a refresh zeroes the function area's top margin. Otherwise the layout is left as it
        // is.
        if(isRefresh){
            setupCropInfoContentMargin(0);
        }
    }

    /*开始与结束日期*/
    public String mStartDate, mEndDate;
    /**
     * When true, sx reports ranges as epoch milliseconds only. When false, it also passes the
     * formatted strings.
     */
    public boolean mLocalSx;

    /**
     * Expects yyyy-MM-dd strings, since sx parses them with that pattern.
     */
    public CropFarmingHeadLayout setupStartAndEndDate(String start, String end){
        mStartDate = start;
        mEndDate = end;
        return this;
    }

    public void setupCropInfoContentMargin(int topMargin){

        if(this.mBinding != null){
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.mBinding.cashcropFuncLayout.getLayoutParams();
            // topMargin is in pixels, and bottomMargin is always reset to 0.
            params.topMargin = topMargin;
            params.bottomMargin = 0;
            this.mBinding.cashcropFuncLayout.setLayoutParams(params);
        }
    }

    public void setupTopContentNoMargin(){

    }


    public CropFarmingHeadLayout setupUIByFromLandDetail(){

        if(this.mBinding != null){
            this.mBinding.cashcropFuncLayout.setVisibility(VISIBLE);
        }

        return this;
    }

    public void changeCrop(){

    }

    public void onTimeSelc(String startMilis, String endMillis, long startTime, long endTime){

    }

    public void onTimeSelc(long startTime, long endRime){

    }

    /*筛选日期范围*/
    public void sx(){

        ZnDateRangeTimeSelectDialog dialog = new ZnDateRangeTimeSelectDialog(true);
        dialog.setupCancelText("重置");

        try {
            // The dialog is prefilled only if both dates are non-empty. A value that does not
            // parse is caught here, and the dialog then opens with no preset range.
            if(ObjectUtils.isNotEmpty(mStartDate) && ObjectUtils.isNotEmpty(mEndDate)){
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
                Date startDate = TimeUtils.millis2Date(startTime);
                Date endDate = TimeUtils.millis2Date(endTime);
                // Whole days are truncated toward zero, with 1000*60*60*24 = 86,400,000 ms. An end
                // one hour before the start gives 0 and passes, so only a gap of a full day or
                // more is refused.
                int days = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24));

                if(days < 0){
                    ToastUtils.showShort("结束时间不得小于开始时间");
                    return false;
                }else{
                    return true;
                }
            }

            @Override
            public void onConfirm(long startTime, long endTime) {
                String start = TimeUtils.millis2String(startTime, "yyyy-MM-dd");
                String end = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
                mStartDate = start;
                mEndDate = end;

                if(mLocalSx){
                    // Epoch millis go to the two-argument hook. The else branch also passes the
                    // formatted strings.
                    onTimeSelc(startTime, endTime);
                }else{
                    onTimeSelc(start, end, startTime, endTime);
                }
            }

            @Override
            public void onReset() {
                OnClickListenerHelper.notifyReset(this);

                // Cleared to empty strings so the next sx opens without a preset.
                mStartDate = "";
                mEndDate = "";

                if(mLocalSx){
                    onTimeSelc(0L, 0L);
                }else{
                    onTimeSelc("", "", 0L, 0L);
                }
            }
        });

        Context context = getContext();
        // A fragment manager is only available from a FragmentActivity context. In any other
        // context no dialog appears.
        if(context instanceof FragmentActivity){
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
        }
    }
}
