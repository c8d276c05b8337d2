package com.solviza.argc.map.tile;

import com.solviza.argc.map.tile.bymap.BaseMapTileFun;

/**
 * A screen whose tile layers are put straight on an AMap (TileFunAttacher) rather than through a
 * MapManager.
 */
public interface FenviTraCallback extends TileCallback<BaseMapTileFun> {
}
