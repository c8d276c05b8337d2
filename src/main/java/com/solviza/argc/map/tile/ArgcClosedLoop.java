package com.solviza.argc.map.tile;

import com.amap.api.maps.model.Tile;
import com.solviza.argc.map.tile.tdtmap.TianMapTileService;

/**
 * A tile layer that can load through the tile gateway ("closed loop", TianMapTileService) and
 * checks its cached tiles (TileCacheValidator holds the shared steps).
 */
public interface ArgcClosedLoop {

    /**
     * Name of the layer's cache.
     */
    default String getCacheName() {
        return TileCacheValidator.loopClassName(this);
    }

    /**
     * The gateway service, or null when the layer downloads directly.
     */
    TianMapTileService obtainService();

    /**
     * Whether a cached tile can still be shown.
     */
    default boolean checkCache(String tileUrl, Tile tile) {
        return TileCacheValidator.checkBitmapCache(this, tileUrl, tile);
    }

    /**
     * Whether tiles are loaded through the gateway.
     */
    default boolean closedLoopAccept() {
        return TileCacheValidator.isServiceAccepting(this);
    }

    /**
     * Whether this layer only holds the place of the real layers.
     */
    default boolean isPlaceHolder() {
        return TileCacheValidator.isSkipped(this);
    }

    /**
     * Called when the layer stops loading.
     */
    default void onClosedLoopWindUp() {
        TileCacheValidator.reset(this);
    }
}
