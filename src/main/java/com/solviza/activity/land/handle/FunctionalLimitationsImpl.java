package com.solviza.activity.land.handle;

import android.view.View;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;

/**
 * Holds no state, so one instance can serve any screen; every method forwards to the interface's
 * static helpers, passing itself.
 */
public class FunctionalLimitationsImpl implements FunctionalLimitations {

    @Override
    public void functionalLimitationsByFarm(Farm value,View view1, View view2, String s) {
        FunctionalLimitations.applyFarmLimitation(this, value, view1, view2, s);
    }

    @Override
    public void functionalLimitationsByLand(Land value,View view1, View view2, String s) {
        FunctionalLimitations.applyLandLimitation(this, value, view1, view2, s);
    }

    @Override
    public void perform(View view1, View view2, boolean actionIntercept, String s) {
        FunctionalLimitations.applyLimitations(this, view1, view2, actionIntercept, s);
    }

}
