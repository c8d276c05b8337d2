/*
 * Static defaults and debug logging for TileCallback: always enabled, an empty default name, a
 * fresh tile list, and an update log line.
 */
package com.solviza.argc.map.tile;

import android.util.Log;

import com.solviza.argc.map.tile.config.ArgcxTileConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 瓦片图回调相关的静态工具，供 {@link TileCallback} 使用。
 */
public final class TileCallbackHelper<T extends ArgcClosedLoop> {

    public static boolean isEnabled(TileCallback tileCallback) {
        return true;
    }

    public static String defaultName(TileCallback tileCallback) {
        return "";
    }

    /**
     * Each call returns a new, empty, mutable list that is not shared between callers.
     */
    public static List newTileList(TileCallback tileCallback) {
        return new ArrayList<>();
    }

    /**
     * 打印瓦片图更新日志
     */
    public static void logUpdate(TileCallback tileCallback, String debugTag, String data) {
        // The log line carries the callback's class name, the provider tag and the scene data.
        if (ArgcxTileConfig.DEBUG) {
            Log.i("瓦片图", "瓦片图更新[" + tileCallback.getClass().getName() + "][服务商][" + debugTag + "][scene][" + data + "]");
        }
    }
}
