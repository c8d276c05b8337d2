package com.solviza.argc.map.tile;

import android.os.Handler;

import com.amap.api.maps.model.TileOverlayOptions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * What a tile layer does to keep connections, handlers and the tile provider from leaking
 * (TileFdLeakGuard holds the shared steps).
 */
public interface ArgcFdLeak {

    /**
     * Whether failed tiles are remembered as empty tiles.
     */
    default boolean accept() {
        return TileFdLeakGuard.isEnabled(this);
    }

    /**
     * The HTTP client tiles are downloaded with.
     */
    OkHttpClient obtainOkHttpClient();

    /**
     * A tile download failed.
     */
    default void onHttpException(String tileUrl, int x, int y, int z) {
        TileFdLeakGuard.handleEvent(this, tileUrl, x, y, z);
    }

    /**
     * Sets up each tile request (no keep-alive).
     */
    default void onHttpRequestSetup(Request.Builder builder) {
        TileFdLeakGuard.addCloseHeader(this, builder);
    }

    /**
     * Drops the options' reference to the tile provider.
     */
    default TileOverlayOptions execReflectWindUp(TileOverlayOptions options, String cacheName) {
        return TileFdLeakGuard.resetTileProvider(this, options, cacheName);
    }

    /**
     * Clears the layer's pending callbacks.
     */
    default void onWindUp(Handler handler) {
        TileFdLeakGuard.cleanupHandler(this, handler);
    }
}
