/*
 * Extends the immutable polygon plotter so that its polygons come from a custom factory, which
 * copies a shift value into each polygon's bigShift field. init() runs the superclass setup and
 * then installs that factory. The polygons it creates skip the cross check, refuse editing, and
 * reset mDirtyFlag to zero after each polygon or polyline draw.
 */
package com.solviza.argc.land.creator.compat;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.solviza.map.polygon.impl.ImmutablePolygonPlotter;
import com.solviza.map.polygon.impl.PlotterFactory;
import com.solviza.map.polygon.impl.PolygonPlotter;
import com.solviza.map.polygon.impl.Polygone;

public class ImmutablePolygonPlotterExt extends ImmutablePolygonPlotter {

    public int shift = 1;

    public ImmutablePolygonPlotterExt() {
        super();
    }

    public ImmutablePolygonPlotterExt(@NonNull String tag) {
        super(tag);
    }

    public ImmutablePolygonPlotterExt(@NonNull Looper looper) {
        super(looper);
    }

    @Override
    protected void init() {
        super.init();
        // The factory copies shift when init runs, so later changes to the public shift field
        // don't reach this factory.
        setPlotterFactory(new PlotterFactoryExt(shift));
    }

    public static class PlotterFactoryExt extends PlotterFactory {
        public int shift;

        public PlotterFactoryExt(int shift) {
            this.shift = shift;
        }

        @Override
        public Polygone createPolygon(
                PolygonPlotter plotter) {
            //create polygon objects
            Polygone polygone = new ImmutablePolygonExt(plotter);
            // A zero or negative shift is clamped to 1, so 0 and -3 both give bigShift 1; the
            // clamp also rewrites the factory's own field.
            if (shift <= 0) {
                shift = 1;
            }
            polygone.bigShift = shift;
            return polygone;
        }

    }

    public static class ImmutablePolygonExt extends Polygone {
        @Override
        protected void checkCross() {
        }


        @Override
        public void setEditable(boolean editable) {
            // Only enabling throws; setEditable(false) does nothing and does not call the
            // superclass.
            if (editable) {
                throw new UnsupportedOperationException("ImmutablePolygon 不可编辑！");
            }
        }

        ImmutablePolygonExt(@NonNull PolygonPlotter plotter) {
            super(plotter, null);
        }

        @Override
        protected void drawPolygon() {
            super.drawPolygon();
            mDirtyFlag = 0;
        }

        @Override
        protected void drawPolyline() {
            super.drawPolyline();
            mDirtyFlag = 0;
        }

    }
}
