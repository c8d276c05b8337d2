/*
 * Bundles a land, its index, its farm and the farm's lands cache key into one immutable value. The
 * copy methods swap in another land and keep the other three values; a Land is first converted
 * with LandWithDelBean.createFrom.
 */
package com.solviza.bean.landanalysis;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.LandWithDelBean;

/**
 * 整合需要传递的参数
 */
public class LandAnalysisTransform {
    public final LandWithDelBean mLand;
    public final int index;
    public final Farm mFarm;
    public final String mFarmLandsCacheKey;

    public LandAnalysisTransform(LandWithDelBean mLand, int index, Farm farm, String farmLandsCacheKey) {
        this.mLand = mLand;
        this.index = index;
        this.mFarm = farm;
        this.mFarmLandsCacheKey = farmLandsCacheKey;
    }

    public LandAnalysisTransform copy(Land land) {
        LandWithDelBean bean = LandWithDelBean.createFrom(land);
        return copy(bean);
    }

    public LandAnalysisTransform copy(LandWithDelBean land) {
        return new LandAnalysisTransform(land, this.index, this.mFarm, this.mFarmLandsCacheKey);
    }
}
