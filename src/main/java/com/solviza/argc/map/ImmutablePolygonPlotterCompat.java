package com.solviza.argc.map;

import com.solviza.map.polygon.impl.ImmutablePolygonPlotter;

/**
 * The read-only plotter of the remote exception layers: drawn on the main looper and never
 * started by a tap (the layers are made untouchable by their owner).
 */
public class ImmutablePolygonPlotterCompat extends ImmutablePolygonPlotter {

    public ImmutablePolygonPlotterCompat() {
        super();
    }
}
