/*
 * Static checks used by ArgcClosedLoop: whether a tile's cached bitmap is still usable, whether
 * the tile service accepts work, and its class name. reset is a no-op and isSkipped always returns
 * false.
 */
package com.solviza.argc.map.tile;

import android.graphics.Bitmap;
import android.util.Log;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Tile;
import com.blankj.utilcode.util.ReflectUtils;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

/**
 * 瓦片图缓存校验相关的静态工具，供 {@link ArgcClosedLoop} 使用。
 */
public final class TileCacheValidator {

    // 通过反射取出瓦片的 bitmapDescriptor，校验其位图是否存在且未被回收
    public static boolean checkBitmapCache(ArgcClosedLoop argcClosedLoop, String tag, Tile tile) {
        boolean status = false;
        BitmapDescriptor descriptor = null;

        if (tile != null) {
            // The descriptor is read from the tile's field named bitmapDescriptor by reflection,
            // since it is not reached through a public getter here.
            descriptor = (BitmapDescriptor) ReflectUtils.reflect(tile).field("bitmapDescriptor").get();
        }

        if (descriptor != null) {
            Bitmap bitmap = descriptor.getBitmap();
            // A bitmap that is present but recycled counts as failing, the same as a missing one;
            // a null tile or descriptor leaves status false.
            status = bitmap != null && !bitmap.isRecycled();
        }

        // Logging happens only in debug builds and only on failure, with the app version, the map
        // SDK version, the cache name and the tag.
        if (ArgcxTileConfig.DEBUG) {
            if (!status) {
                Log.i("瓦片图缓存问题", "当前版本:[" + TianMapConfig.VERSION + "]高德版本["
                        + MapsInitializer.getVersion() + "][" + argcClosedLoop.getCacheName() + "]["
                        + tag + "][cache][缓存校验结果][不通过]" +
                        "bitmapDescriptor[" + descriptor + "]");
            }
        }
        return status;
    }

    public static void reset(ArgcClosedLoop argcClosedLoop) {
    }

    public static String loopClassName(ArgcClosedLoop argcClosedLoop) {
        return argcClosedLoop.getClass().getName();
    }

    public static boolean isServiceAccepting(ArgcClosedLoop argcClosedLoop) {
        return TileServiceJob.getInstance().isAccept();
    }

    public static boolean isSkipped(ArgcClosedLoop argcClosedLoop) {
        return false;
    }
}
