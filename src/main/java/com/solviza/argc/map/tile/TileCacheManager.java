package com.solviza.argc.map.tile;

import com.amap.api.maps.model.Tile;

/**
 * Cache of downloaded map tiles, keyed by the tile address and its x/y/zoom.
 */
public interface TileCacheManager {

    /**
     * The cached tile, or null when missing or expired.
     */
    Tile get(String tileUrl, int x, int y, int z);

    void put(Tile tile, String tileUrl, int x, int y, int z);

    /**
     * @param keepDisk true clears only the memory layer, false also the stored tiles
     */
    void clear(boolean keepDisk);
}
