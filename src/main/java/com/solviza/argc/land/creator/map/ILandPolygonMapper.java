package com.solviza.argc.land.creator.map;

import com.solviza.argc.land.creator.bean.Land;
import com.solviza.map.polygon.core.IPolygone;

import java.util.List;

/**
 * Two-way link between a land and the polygons drawn for it (one per part of its geometry).
 */
public interface ILandPolygonMapper {

    /**
     * Links the polygons to the land, replacing an earlier link of the land.
     */
    void associate(Land land, List<IPolygone> polygons);

    /**
     * The land a polygon was drawn for, or null.
     */
    Land getLand(IPolygone polygone);

    /**
     * The polygons drawn for a land, or null.
     */
    List<IPolygone> getPolygons(Land land);
}
