/*
 * Links each Land to its map polygons in both directions. Every polygon carries the land under tag
 * TAG_LAND, and a map keys the land to its polygon list. associate writes both sides and then
 * calls the onDrawSingleLandFinish hook, which subclasses can override. getLand reads the tag,
 * while getPolygons reads the map.
 */
package com.solviza.argc.land.creator.map;

import android.util.Log;

import com.annimon.stream.Stream;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.map.polygon.core.IPolygone;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultLandPolygonMapper implements ILandPolygonMapper {
    protected static final int TAG_LAND = 12;
    protected Map<Land, List<IPolygone>> map = new HashMap<>();

    @Override
    public void associate(Land land, List<IPolygone> polygone) {
        // A null list skips tagging but is still stored, so getPolygons later returns null for
        // that land.
        Stream.ofNullable(polygone).forEach(polygone1 -> polygone1.setTag(TAG_LAND, land));
        // An equal land replaces its earlier list; the old polygons keep their tag pointing at the
        // land.
        map.put(land, polygone);
        if (ApiCenter.debug) {
            Log.i("地图", "size=[" + map.size() + "]");
        }
        onDrawSingleLandFinish();
    }

    @Override
    public Land getLand(IPolygone polygone) {
        return (Land) polygone.getTag(TAG_LAND);
    }

    @Override
    public List<IPolygone> getPolygons(Land land) {
        // Returns null early for a null land instead of looking up a null key in the HashMap.
        if (land == null) {
            return null;
        }
        return map.get(land);
    }

    public void onDrawSingleLandFinish() {}
}
