/*
 * Maps a storage-type string to a cache manager, passing the root path and folder expiry days
 * through unchanged.
 */
package com.solviza.argc.map.tile.cache;

import com.solviza.argc.map.tile.FileTileCacheManager;
import com.solviza.argc.map.tile.MmkvTileCacheManager;
import com.solviza.argc.map.tile.TileCacheManager;

public class DefaultTileCacheManagerFactory implements ArgcTileCacheManagerFactory {

    public static final String TILE_CACHE_MANAGER_FILE = "file";
    public static final String TILE_CACHE_MANAGER_MMKV = "mmkv";
    public static final String TILE_CACHE_MANAGER_SQLITE = "sqlite";

    @Override
    public TileCacheManager create(String type, String rootPath, int folderExpireDays) {

        // A null type makes the string switch throw NullPointerException. "sqlite" and any unknown
        // type return null, so callers must handle a missing manager.
        switch (type) {
            case TILE_CACHE_MANAGER_FILE:
                return new FileTileCacheManager(rootPath, folderExpireDays);
            case TILE_CACHE_MANAGER_MMKV:
                return new MmkvTileCacheManager(rootPath, folderExpireDays);
            case TILE_CACHE_MANAGER_SQLITE:
            default:
                return null;
        }
    }
}
