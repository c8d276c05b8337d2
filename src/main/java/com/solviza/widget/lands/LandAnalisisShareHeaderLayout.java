/*
 * Header of a land-analysis share page that pushes a land and its soil information into its
 * data-binding layout. The two setup overloads both end in setLand with a LandWithDelBean, and
 * setupLandSoilInfo fills the soil part separately.
 */
package com.solviza.widget.lands;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;
import com.solviza.argc.databinding.LandAnalisisShareHeaderLayoutBinding;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.LandWithDelBean;

public class LandAnalisisShareHeaderLayout extends BasePageView<LandAnalisisShareHeaderLayoutBinding> {

    public LandAnalisisShareHeaderLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_land_analysis_share_head_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public void setup(Land land) {
        // A Land is converted through LandWithDelBean.createFrom so both overloads bind the same
        // variable type.
        LandWithDelBean landDelBean = LandWithDelBean.createFrom(land);
        mBinding.setLand(landDelBean);
    }

    public void setup(LandWithDelBean landWithDelBean) {
        mBinding.setLand(landWithDelBean);
    }

    public void startShareAction() {

    }

    public void setupLandSoilInfo(LandSoilInfo landSoilInfo) {
        // Soil info is bound independently of the land, so a caller can set one without touching
        // the other.
        mBinding.setSoilInfo(landSoilInfo);
    }

    public LandAnalisisShareHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LandAnalisisShareHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
