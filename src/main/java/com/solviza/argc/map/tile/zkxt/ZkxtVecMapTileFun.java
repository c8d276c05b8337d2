/*
 * Tile function for the "vec" layer, loaded at Glide's IMMEDIATE priority and placed at z-order
 * Z_ORDER_2.
 */
package com.solviza.argc.map.tile.zkxt;

import com.bumptech.glide.Priority;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class ZkxtVecMapTileFun extends ZkxtMapTileFun {

    public ZkxtVecMapTileFun() {
        setLoadPriority(Priority.IMMEDIATE);
        setZIndex(TianMapConfig.Z_ORDER_2);
    }

    @Override
    public String mapTileType() {
        return "vec";
    }
}
