package com.solviza.argc.map.tile;

import android.util.Log;

import com.solviza.argc.map.tile.config.ArgcxTileConfig;

/**
 * Debug log of the tile layers; quiet unless ArgcxTileConfig.DEBUG is on.
 */
public final class ArgcTileLog {

    public static final String TAG = "瓦片图";

    private ArgcTileLog() {
    }

    public static boolean isDebug() {
        return ArgcxTileConfig.DEBUG;
    }

    public static void print(String message) {
        if (isDebug()) {
            Log.i(TAG, String.valueOf(message));
        }
    }
}
