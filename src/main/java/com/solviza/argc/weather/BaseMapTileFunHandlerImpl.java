package com.solviza.argc.weather;

import com.solviza.argc.map.tile.BaseMapTileFun;

import java.util.List;

/**
 * Forwards both methods to MapTileHandlerKt.isTileEnabled and getTileList, passing itself, and
 * keeps no state of its own.
 */
public class BaseMapTileFunHandlerImpl implements BaseMapTileFunHandler {

    @Override
    public boolean accept() {
        return MapTileHandlerKt.isTileEnabled(this);
    }

    @Override
    public List<BaseMapTileFun> apply() {
        return MapTileHandlerKt.getTileList(this);
    }

}
