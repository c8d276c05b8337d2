/*
 * Routes each instance method to the interface's static helpers and passes itself, so the farm and
 * land entry points reach applyLimitations through its own perform. It holds no state, so one
 * instance can serve several screens.
 */
package com.solviza.activity.land.handle;

import android.view.View;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;

public class FunctionalLimitationsImpl implements FunctionalLimitations {

    @Override
    public void functionalLimitationsByFarm(Farm value,View editView, View deleteView, String key) {
        FunctionalLimitations.applyFarmLimitation(this, value, editView, deleteView, key);
    }

    @Override
    public void functionalLimitationsByLand(Land value,View editView, View deleteView, String key) {
        FunctionalLimitations.applyLandLimitation(this, value, editView, deleteView, key);
    }

    @Override
    public void perform(View editView, View deleteView, boolean actionIntercept, String key) {
        FunctionalLimitations.applyLimitations(this, editView, deleteView, actionIntercept, key);
    }

}
