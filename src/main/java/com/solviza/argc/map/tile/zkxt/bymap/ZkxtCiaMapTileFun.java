/*
 * Tile function for the "cia" layer on the bymap base, loaded at IMMEDIATE priority and placed at
 * z-order Z_ORDER_3.
 */
package com.solviza.argc.map.tile.zkxt.bymap;

import com.bumptech.glide.Priority;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class ZkxtCiaMapTileFun extends ZkxtMapTileFun {

    public ZkxtCiaMapTileFun() {
        setLoadPriority(Priority.IMMEDIATE);
        setZIndex(TianMapConfig.Z_ORDER_3);
    }

    @Override
    public String mapTileType() {
        return "cia";
    }
}
