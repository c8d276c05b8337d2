/*
 * Tags each land's polygons with that land under TAG_LAND and keeps a map from land to polygons. A
 * land is then found from a polygon through its tag, and its polygons from the land through the
 * map.
 */
package com.solviza.argc.remote.map;

import com.annimon.stream.Stream;
import com.solviza.argc.remote.land.Land;
import com.solviza.map.polygon.core.IPolygone;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultLandPolygonMapper implements ILandPolygonMapper {

    protected static final int TAG_LAND = 12;

    protected Map<Land, List<IPolygone>> map = new HashMap<>();

    @Override
    public void associate(Land land, List<IPolygone> polygons) {
        // A null list tags nothing but is still stored for the land.
        Stream.ofNullable(polygons).forEach(it -> it.setTag(TAG_LAND, land));
        map.put(land, polygons);
    }

    @Override
    public Land getLand(IPolygone polygon) {
        return (Land) polygon.getTag(TAG_LAND);
    }

    @Override
    public List<IPolygone> getPolygons(Land land) {
        if (land == null) {
            return null;
        }

        return map.get(land);
    }
}
