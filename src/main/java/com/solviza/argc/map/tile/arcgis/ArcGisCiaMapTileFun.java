/*
 * An ArcGIS layer that asks for the World_Street_Map tiles at immediate load priority, drawn at
 * z-order 3.
 */
package com.solviza.argc.map.tile.arcgis;

import com.bumptech.glide.Priority;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class ArcGisCiaMapTileFun extends ArcGisMapTileFun {

    public ArcGisCiaMapTileFun() {
        setLoadPriority(Priority.IMMEDIATE);
        setZIndex(TianMapConfig.Z_ORDER_3);
    }

    @Override
    public String mapTileType() {
        return "World_Street_Map";
    }
}
