package com.solviza.argc.map.tile.utils.bymap;

import androidx.annotation.NonNull;

import fenvitra.FenviTraFactory;

import com.solviza.argc.map.tile.bymap.BaseMapTileFun;

import java.util.List;

/**
 * Default provider that FenviTraProvideFactory starts with; it hands tile creation to
 * FenviTraFactory, passing itself as the provider.
 */
public class AmapDefaultMapTileProvider implements AmapMapTileProvider {


    @Override
    @NonNull
    public List<BaseMapTileFun> provide(String mapType, String mapTileProvider) {
        return obtainTiles(mapType, mapTileProvider);
    }

    @Override
    public List obtainTiles(String mapType, String mapUri) {
        return FenviTraFactory.createTiles(this, mapType, mapUri);
    }
}
