/*
 * Forwards change events for one polygon to LandNameServiceImpl so that its name marker follows
 * the polygon's center.
 */
package com.solviza.argc.remote.map;

import com.solviza.map.polygon.callback.OnChangeListener;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;

public final class PolygonChangeListener implements OnChangeListener {

    /**
     * The polygon whose label is moved; it is fixed at construction because the callback passes
     * only the component.
     */
    public final IPolygone polygone;

    public PolygonChangeListener(IPolygone polygone) {
        this.polygone = polygone;
    }

    @Override
    public void beginDraw(IPolygonComponent component) {
        // Keeps the interface's default behaviour for the start and end of drawing.
        OnChangeListener.super.beginDraw(component);
    }

    @Override
    public void endDraw(IPolygonComponent component) {
        OnChangeListener.super.endDraw(component);
    }

    @Override
    public final void onChanged(IPolygonComponent component, int status) {
        LandNameServiceImpl.onLandPolygonChanged(polygone, component, status);
    }

}
