/*
 * A plotter for polygons that gestures cannot add and users cannot edit. init() installs a factory
 * that makes ImmutablePolygon, which rejects editing, skips the cross check and clears its dirty
 * flags after each polygon or polyline draw. Camera changes are ignored, and
 * setPolygonAddable(true) throws.
 */
package com.solviza.map.polygon.impl;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.CameraPosition;

/**
 * 不可变多边形
 */
public class ImmutablePolygonPlotter extends PolygonPlotter {

    public ImmutablePolygonPlotter() {
        super();
    }

    @Override
    protected void init() {
        setPlotterFactory(new MyPlotterFactory());
        // Calls the base method directly, because the override below ignores false and would leave
        // the flag unset.
        super.setPolygonAddable(false);
    }

    public ImmutablePolygonPlotter(@NonNull Looper looper) {
        super(looper);
    }

    public ImmutablePolygonPlotter(@NonNull String name) {
        super(name);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void setPolygonAddable(boolean addable) {
        // Only true throws; false is ignored and the flag set in init() stays as it is.
        if (addable) {
            throw new UnsupportedOperationException("ImmutablePolygonPlotter 不可添加多边形！");
        }
    }

    ////// ImmutablePolygon //////

    private static class ImmutablePolygon extends Polygone {
        @Override
        protected void drawPolygon() {
            super.drawPolygon();
            // Sets every dirty flag to zero after drawing, so changes still pending when the draw
            // ends are dropped.
            mDirtyFlag = 0;
        }

        @Override
        protected void drawPolyline() {
            super.drawPolyline();
            mDirtyFlag = 0;
        }

        ImmutablePolygon(@NonNull PolygonPlotter parent) {
            super(parent, null);
        }

        @Override
        protected void checkCross() {
        }

        @Override
        public void setEditable(boolean editable) {
            if (editable) {
                throw new UnsupportedOperationException("ImmutablePolygon 不可编辑！");
            }
        }
    }

    private static class MyPlotterFactory extends PlotterFactory {
        @Override
        public Polygone createPolygon(PolygonPlotter plotter) {
            return new ImmutablePolygon(plotter);
        }
    }
}
