/*
 * Takes a polygon's map functions and queries their projection, returning early when the polygon
 * or its map functions are null.
 */
package com.solviza.map.polygon.distance;

import com.solviza.map.core.IMapFunctions;
import com.solviza.map.polygon.core.IPolygone;

public class DrawDistanceTextManager<T extends IDistanceTextHandler> {
    public static void draw(IPolygone polygone) {
        if (polygone == null) {
            return;
        }

        IMapFunctions mapFunctions = polygone.getMapFunctions();
        if (mapFunctions == null) {
            return;
        }

        mapFunctions.getProjection();

    }
}
