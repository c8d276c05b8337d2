/*
 * Renders one soil measurement (a LandSoilDataRange) as a row of text fields plus a coloured
 * progress bar, on top of the binding that BasePageView inflates from getLayoutId. Callers build
 * it, then call setupByDataRange, which returns the same view so the calls can be chained.
 */
package com.solviza.widget.lands;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemSoilFuncBinding;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.LandSoilDataRange;

public class SoilInfoItemLayout extends BasePageView<ItemSoilFuncBinding> {
    public SoilInfoItemLayout(@NonNull Context context) {
        super(context);
    }

    public SoilInfoItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SoilInfoItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_soil_func_layout;
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Leaves every view untouched when the binding or the range is null, and still returns this;
     * each empty text field falls back to "--".
     */
    public SoilInfoItemLayout setupByDataRange(LandSoilDataRange landSoilDataRange) {
        if (mBinding != null && landSoilDataRange != null) {
            mBinding.tvNameSub.setText(ObjectUtils.isEmpty(landSoilDataRange.rangeKey.key) ? "--" : landSoilDataRange.rangeKey.key);
            mBinding.tvName.setText(ObjectUtils.isEmpty(landSoilDataRange.rangeKey.showName) ? "--" : landSoilDataRange.rangeKey.showName);
            // Formats with one decimal in the default locale, e.g. 6.38 becomes "6.4".
            mBinding.tvTestValue.setText(ObjectUtils.isEmpty(landSoilDataRange.value) ? "--" : String.format("%.1f", landSoilDataRange.value));
            mBinding.tvUnit.setText(ObjectUtils.isEmpty(landSoilDataRange.rangeKey.unit) ? "--" : landSoilDataRange.rangeKey.unit);

            String score = landSoilDataRange.score;
            mBinding.tvScore.setText(ObjectUtils.isEmpty(score) ? "--" : score);

            float percent = landSoilDataRange.calcValuePercent();
            // The bar's maximum is 1, so the percent from calcValuePercent is drawn as a fraction
            // of the full bar, e.g. 0.5 fills half.
            mBinding.progressBar.setMax(1);
            mBinding.progressBar.setProgress(percent);
            // Color.parseColor throws on a null or unparseable colour string; the catch swaps in a
            // fixed colour instead of failing the whole row.
            try {
                mBinding.progressBar.setProgressColor(Color.parseColor(landSoilDataRange.color));
            }catch (Exception e){
                mBinding.progressBar.setProgressColor(Color.parseColor("#81E216"));
                e.printStackTrace();
            }
        }
        return this;
    }
}
