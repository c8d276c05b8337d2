package com.solviza.map.polygon.core;

import com.solviza.map.polygon.impl.PolygonPlotter;

/**
 * Builds the components of a plotter, so a plotter can use its own polygon, vertex and handle
 * types.
 */
public interface IPlotterFactory {

    IPolygone createPolygon(PolygonPlotter plotter);

    IHandle createHandle(IPolygone parent);

    /**
     * @param type IVertex.TYPE_NORMAL or IVertex.TYPE_MIDDLE
     */
    IVertex createVertex(int type, IPolygone parent);
}
