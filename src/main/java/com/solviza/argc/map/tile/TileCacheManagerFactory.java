/*
 * Maps a backend name (sqlite, file or mmkv) to a new tile cache manager for the given cache name
 * and lifetime. Each call builds a new instance. An unknown name returns null, and a null name
 * throws NullPointerException from the string switch.
 */
package com.solviza.argc.map.tile;

import com.solviza.argc.map.tile.cache.ArgcTileCacheManagerFactory;

public class TileCacheManagerFactory implements ArgcTileCacheManagerFactory {
    public static final String TILE_CACHE_MANAGER_SQLITE = "sqlite";
    public static final String TILE_CACHE_MANAGER_FILE = "file";
    public static final String TILE_CACHE_MANAGER_MMKV = "mmkv";

    @Override
    public TileCacheManager create(String name, String cacheName, int cacheTimeSeconds) {
        TileCacheManager tileCacheManager = null;
        switch (name) {
            case TILE_CACHE_MANAGER_SQLITE:
                tileCacheManager = new SqliteTileCacheManager(cacheName, cacheTimeSeconds);
                break;
            case TILE_CACHE_MANAGER_FILE:
                tileCacheManager = new FileTileCacheManager(cacheName, cacheTimeSeconds);
                break;
            case TILE_CACHE_MANAGER_MMKV:
                tileCacheManager = new MmkvTileCacheManager(cacheName, cacheTimeSeconds);
                break;
            default:
        }
        return tileCacheManager;
    }
}
