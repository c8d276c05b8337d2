/*
 * Tile function for the "img" layer, loaded at Glide's IMMEDIATE priority and placed at z-order
 * Z_ORDER_2.
 */
package com.solviza.argc.map.tile.zkxt;

import com.bumptech.glide.Priority;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class ZkxtImgMapTileFun extends ZkxtMapTileFun{

    public ZkxtImgMapTileFun() {
        setLoadPriority(Priority.IMMEDIATE);
        setZIndex(TianMapConfig.Z_ORDER_2);
    }

    @Override
    public String mapTileType() {
        return "img";
    }
}
