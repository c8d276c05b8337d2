/*
 * Forwards polygon change callbacks to the land activity: each event's component and integer type
 * go unchanged to LandCreateActivity's bundle-stage handler, which the activity installs on its
 * plotter during map setup.
 */
package com.solviza.ui.pro.measure.activity;

import com.solviza.map.polygon.callback.OnChangeListener;
import com.solviza.map.polygon.core.IPolygonComponent;

public final class BundlePolygonChangeListener implements OnChangeListener {

    public final LandCreateActivity activity;

    public BundlePolygonChangeListener(LandCreateActivity landCreateActivity) {
        activity = landCreateActivity;
    }

    @Override
    public final void onChanged(IPolygonComponent iPolygonComponent, int i) {
        LandCreateActivity.dispatchBundlePolygonChange(this.activity, iPolygonComponent, i);
    }
}
