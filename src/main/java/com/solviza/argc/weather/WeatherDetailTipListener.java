/*
 * Forwards a search tip picked in ArgcPositionSearchView to the weather detail root view. Whether
 * a tip is handled is left to TipClickFilter through preLookAt.
 */
package com.solviza.argc.weather;

import com.amap.api.services.help.Tip;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.TipClickFilter;

public final class WeatherDetailTipListener implements
        ArgcPositionSearchView.OnTipItemClickListener {
    public final WeatherDetailRootView rootView;

    public WeatherDetailTipListener(WeatherDetailRootView root) {
        this.rootView = root;
    }

    @Override
    public final void onItemClick(Tip tip) {
        rootView.onTipSearchSelected(tip);
    }

    @Override
    public boolean preLookAt(Tip tip) {
        // The filter receives this listener itself along with the tip, and its answer is returned
        // unchanged.
        return TipClickFilter.shouldHandleTip(this, tip);
    }
}
