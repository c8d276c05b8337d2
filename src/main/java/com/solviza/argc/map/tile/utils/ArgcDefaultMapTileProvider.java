/*
 * Default provider that hands tile creation to TileFactory.createTiles, passing itself along with
 * the content tag and scene.
 */
package com.solviza.argc.map.tile.utils;

import androidx.annotation.NonNull;

import com.solviza.argc.map.tile.BaseMapTileFun;

import java.util.List;

import maptile.TileFactory;

/**
 * 默认的 接口提供
 */
public class ArgcDefaultMapTileProvider implements ArgcMapTileProvider {

    @NonNull
    @Override
    public List<BaseMapTileFun> provide(String content, String scene) {
        // Only forwards to obtainTiles; the raw List comes back unchecked.
        return obtainTiles(content, scene);
    }

    @Override
    public List obtainTiles(String content, String scene) {
        return TileFactory.createTiles(this, content, scene);
    }
}
