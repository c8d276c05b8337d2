/*
 * Forwards polygon change callbacks to the land name service so the name marker follows its
 * polygon; the two draw callbacks only run the interface defaults.
 */
package com.solviza.argc.land.creator.map;

import com.solviza.map.polygon.callback.OnChangeListener;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;

public final class LandNameChangeListener implements OnChangeListener {
    public final LandNameServiceImpl service;
    public final IPolygone polygone;

    public LandNameChangeListener(LandNameServiceImpl service, IPolygone polygone) {
        this.service = service;
        this.polygone = polygone;
    }

    @Override
    public void beginDraw(IPolygonComponent iPolygonComponent) {
        OnChangeListener.super.beginDraw(iPolygonComponent);
    }

    @Override
    public void endDraw(IPolygonComponent iPolygonComponent) {
        OnChangeListener.super.endDraw(iPolygonComponent);
    }

    @Override
    public final void onChanged(IPolygonComponent iPolygonComponent, int i) {
        // Passes the stored service and polygon, since each listener is bound to one polygon while
        // a single service can serve many.
        LandNameServiceImpl.updateMarkerOnChange(service, polygone, iPolygonComponent, i);
    }
}
