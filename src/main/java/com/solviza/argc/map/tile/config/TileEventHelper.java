/*
 * Static hooks that take a tile event listener; each of the three bodies is empty, so calls leave
 * the listener and the request builder untouched.
 */
package com.solviza.argc.map.tile.config;

import okhttp3.Request;

public final class TileEventHelper {

    public static void addListener(ArgcxTileConfig.OnTileEventListener listener) {
    }

    public static void decorateRequest(final ArgcxTileConfig.OnTileEventListener listener, Request.Builder request) {
    }

    public static void removeListener(ArgcxTileConfig.OnTileEventListener listener) {
    }

}
