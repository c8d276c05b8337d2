package com.solviza.argc.land.creator.utils;

import com.solviza.argc.land.creator.bean.TileConfig;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.map.impl.MapManager;

import java.util.List;

/**
 * Puts the configured base map tile layers on a map.
 */
public final class MapTileUtils {

    private static final IMapTileProvider sTileProvider = new DefaultMapTileProvider();

    private MapTileUtils() {
    }

    /**
     * Builds the layers of the enabled configs (in config order) and adds each to the map as an
     * observer. Nothing is added without a map manager.
     *
     * @return the layers built
     */
    public static List<BaseMapTileFun> addTilesToMap(List<TileConfig> tiles, MapManager mapManager) {
        List<BaseMapTileFun> funs = sTileProvider.provide(tiles);
        if (mapManager != null) {
            for (BaseMapTileFun fun : funs) {
                mapManager.addObserver(fun);
            }
        }
        return funs;
    }
}
