/*
 * Selects an ArcGIS layer through mapTileType, with immediate load priority and z-index Z_ORDER_2
 * stored until onAttach applies it.
 */
package com.solviza.argc.map.tile.arcgis.bymap;

import com.bumptech.glide.Priority;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class ArcGisVecMapTileFun extends ArcGisMapTileFun {

    {
        setLoadPriority(Priority.IMMEDIATE);
        setZIndex(TianMapConfig.Z_ORDER_2);
    }

    @Override
    public String mapTileType() {
        return "";
    }
}
