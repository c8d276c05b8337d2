/*
 * An ArcGIS imagery layer that asks for World_Imagery tiles at immediate load priority, drawn at
 * z-order 2.
 */
package com.solviza.argc.map.tile.arcgis;

import com.bumptech.glide.Priority;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class ArcGisImgMapTileFun extends ArcGisMapTileFun {

    public ArcGisImgMapTileFun() {
        setLoadPriority(Priority.IMMEDIATE);
        setZIndex(TianMapConfig.Z_ORDER_2);
    }

    @Override
    public String mapTileType() {
        return "World_Imagery";
    }
}
