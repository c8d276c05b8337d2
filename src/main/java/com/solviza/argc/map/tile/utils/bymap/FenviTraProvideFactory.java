/*
 * Static entry point that chooses which provider builds tile lists. A replaceable static provider
 * starts as the default one and answers every obtainTileProvide call. Debug builds log each
 * request. Instances also implement the provider contract themselves by passing straight through
 * to FenviTraFactory with this object as the provider.
 */
package com.solviza.argc.map.tile.utils.bymap;

import androidx.annotation.NonNull;

import fenvitra.FenviTraFactory;

import com.solviza.argc.map.tile.ArgcTileLog;
import com.solviza.argc.map.tile.bymap.BaseMapTileFun;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;

import java.util.List;

/**
 * 地图图块Url提供类
 */
public class FenviTraProvideFactory implements AmapMapTileProvider {

    /**
     * Shared by all callers: setTileProvider replaces it for every later obtainTileProvide call,
     * with no per-caller choice.
     */
    private static AmapMapTileProvider tileProvider = new AmapDefaultMapTileProvider();

    private FenviTraProvideFactory() { }

    public static void setTileProvider(AmapMapTileProvider tileProvider) {
        FenviTraProvideFactory.tileProvider = tileProvider;
    }

    public static List<BaseMapTileFun> obtainTileProvide(String mapType, String mapTileProvider) {
        // If setTileProvider was given null, a fresh instance of this class builds the tiles
        // through FenviTraFactory instead.
        List<BaseMapTileFun> funList = tileProvider != null ? tileProvider.provide(mapType, mapTileProvider) : new FenviTraProvideFactory().provide(mapType, mapTileProvider);

        // The log line is written after the tiles are built and records only the requested map
        // type and provider name, not the result.
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun][内容提供][" + mapType + "][场景][" + mapTileProvider + "]");
        }

        return funList;
    }

    @NonNull
    @Override
    public List<BaseMapTileFun> provide(String mapType, String mapTileProvider) {
        return obtainTiles(mapType, mapTileProvider);
    }

    @Override
    public List obtainTiles(String mapType, String mapTileProvider) {
        return FenviTraFactory.createTiles(this, mapType, mapTileProvider);
    }
}
