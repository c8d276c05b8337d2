package com.solviza.argc.map.tile;

/**
 * Builds the cache key of a tile (CacheKeyBuilder: the address without its sub token, plus x/y/z).
 */
public interface ArgcCacheHelper {

    String getCacheKey(String url, int x, int y, int zoom);
}
