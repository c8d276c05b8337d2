/*
 * Contract for sources of map tile objects: it returns a list of tile functions for a map type and
 * a provider name.
 */
package com.solviza.argc.map.tile.utils.bymap;

import androidx.annotation.NonNull;

import com.solviza.argc.map.tile.bymap.BaseMapTileFun;

import java.util.List;

/**
 * 地图图块  服务  接口
 */
public interface AmapMapTileProvider {

    @NonNull
    List<BaseMapTileFun> provide(String mapType, String mapTileProvider);

    List<BaseMapTileFun> obtainTiles(String mapType, String mapTileProvider);
}
