/*
 * Default factory that builds handles, vertices and polygons for a plotter. Each polygon gets its
 * own SnapshotHistoryManager, which is attached only after the polygon is built, because each
 * needs the other.
 */
package com.solviza.map.polygon.impl;

import com.solviza.map.polygon.core.IHandle;
import com.solviza.map.polygon.core.IPlotterFactory;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;

public class PlotterFactory implements IPlotterFactory {

    @Override
    public Polygone createPolygon(PolygonPlotter plotter) {
        SnapshotHistoryManager manager = new SnapshotHistoryManager();
        Polygone polygone = new Polygone(plotter, manager);
        // Must run after construction, because the polygon is only available once it has been
        // created with this manager.
        manager.attach(polygone);
        return polygone;
    }

    @Override
    public IHandle createHandle(IPolygone parent) {
        return new Handle(parent);
    }

    @Override
    public IVertex createVertex(int type, IPolygone parent) {
        return new Vertex(parent, type);
    }
}
