/*
 * Static hooks for ArgcFdLeak that limit held connections and references. They add a close header
 * to tile requests, clear a Handler's queue, and null a TileOverlayOptions' provider by
 * reflection. isEnabled always returns true and handleEvent does nothing.
 */
package com.solviza.argc.map.tile;

import android.os.Handler;

import com.amap.api.maps.model.TileOverlayOptions;
import com.blankj.utilcode.util.ReflectUtils;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;

import okhttp3.Request;

/**
 * 瓦片图资源句柄（fd / 网络连接）相关的静态工具，供 {@link ArgcFdLeak} 使用。
 */
public final class TileFdLeakGuard {

    public static boolean isEnabled(ArgcFdLeak argcFdLeak) {
        return true;
    }

    public static void handleEvent(ArgcFdLeak argcFdLeak, String method, int x, int y, int z) {
    }

    /**
     * 关闭长连接，避免句柄泄漏。
     */
    public static void addCloseHeader(ArgcFdLeak argcFdLeak, Request.Builder head) {
        // A null builder gets no header, but it is still passed to the listener below.
        if (head != null) {
            head.addHeader("Connection", "close");
        }

        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("关闭长链接命中...............");
        }

        // The listener from config receives the same builder after the close header is added, so
        // it can change the request before it is built.
        ArgcxTileConfig.OnTileEventListener eventListener = ArgcxTileConfig.getInstance().getOnSubTokenExpireListener();
        if (eventListener != null) {
            eventListener.onHttpRequestSetup(head);
        }
    }

    public static void cleanupHandler(ArgcFdLeak argcFdLeak, Handler handler) {
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }

        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("收尾命中...............");
        }
    }

    /**
     * 通过反射将 mTileProvider 置空，解除对瓦片提供者的引用
     */
    public static TileOverlayOptions resetTileProvider(ArgcFdLeak argcFdLeak, TileOverlayOptions tileOverlayOptions, String name) {
        try {
            // The field is read before and after it is cleared, so the debug log shows the old
            // provider and then null.
            Object o = ReflectUtils.reflect(tileOverlayOptions).field("mTileProvider").get();
            if (ArgcxTileConfig.DEBUG) {
                ArgcTileLog.print("[" + name + "][反射置空]======>>>>>>o=[" + o + "]");
            }
            ReflectUtils.reflect(tileOverlayOptions).field("mTileProvider", null);
            o = ReflectUtils.reflect(tileOverlayOptions).field("mTileProvider").get();
            if (ArgcxTileConfig.DEBUG) {
                ArgcTileLog.print("[" + name + "][反射置空]======>>>>>>o=[" + o + "]");
            }
        } catch (ReflectUtils.ReflectException e) {
            e.printStackTrace();
        }
        return tileOverlayOptions;
    }
}
