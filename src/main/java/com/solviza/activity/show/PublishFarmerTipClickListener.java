/*
 * Connects position-search tip events to the publish farmer show activity: a clicked tip goes to
 * the activity's static dispatchTipClick, while preLookAt leaves to TipClickFilter.shouldHandleTip
 * whether a tip is handled.
 */
package com.solviza.activity.show;

import com.amap.api.services.help.Tip;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.TipClickFilter;

public final class PublishFarmerTipClickListener implements ArgcPositionSearchView.OnTipItemClickListener {
    public final PublishFarmerShowActivity activity;

    public PublishFarmerTipClickListener(PublishFarmerShowActivity instance) {
        this.activity = instance;
    }

    @Override
    public final void onItemClick(Tip tip) {
        PublishFarmerShowActivity.dispatchTipClick(this.activity, tip);
    }

    @Override
    public boolean preLookAt(Tip tip) {
        return TipClickFilter.shouldHandleTip(this, tip);
    }
}
