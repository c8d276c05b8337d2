/*
 * Requests the World_Imagery ArcGIS layer with immediate load priority and z-index Z_ORDER_2; the
 * z-index is stored until onAttach creates the overlay.
 */
package com.solviza.argc.map.tile.arcgis.bymap;

import com.bumptech.glide.Priority;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class ArcGisImgMapTileFun extends ArcGisMapTileFun {

    {
        setLoadPriority(Priority.IMMEDIATE);
        setZIndex(TianMapConfig.Z_ORDER_2);
    }

    @Override public String mapTileType() {
        return "World_Imagery";
    }
}
