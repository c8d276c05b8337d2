/*
 * Swaps the map tile functions registered as observers on a MapManager for those the callback now
 * supplies, and can re-register or build them. replacePlaceHolderObservers removes the old
 * non-placeholder functions, keeps the placeholder, then adds the new list and skips a placeholder
 * already observed. syncObservers removes and re-adds the callback's current list.
 * createTileProviders asks the factory for providers that match the current service provider and
 * the callback's display scene.
 */
package com.solviza.argc.map.tile;

import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.utils.ArgcTileProvideFactory;
import com.solviza.map.impl.MapManager;

import java.util.List;

/**
 * 地图瓦片图观察者相关的静态工具，供 {@link ArgcMapTileCallback} 使用。
 */
public final class MapTileObserverHelper {

    public static List replacePlaceHolderObservers(ArgcMapTileCallback argcMapTileCallback, List baseMapTileFuns, MapManager mapManager) {
        // Stays null when either argument is null or the old list holds no placeholder; if several
        // are placeholders, the last one seen is kept.
        BaseMapTileFun placeHolder = null;

        // 移除旧的观察者，占位瓦片保留
        if (baseMapTileFuns != null && mapManager != null) {
            for (BaseMapTileFun mapTileFun : (List<BaseMapTileFun>) baseMapTileFuns) {
                if (mapTileFun.isPlaceHolder()) {
                    placeHolder = mapTileFun;
                } else {
                    mapManager.removeObserver(mapTileFun);
                }
            }
        }

        // Fetched even when mapManager is null, so the caller still gets the new list although no
        // observer changed.
        List<BaseMapTileFun> newBaseMapTileFuns = argcMapTileCallback.obtainBaseMapTileFuns();

        if (mapManager != null) {
            for (BaseMapTileFun mapTileFun : newBaseMapTileFuns) {
                // 占位瓦片已在观察者中时不重复添加
                if (mapTileFun.isPlaceHolder() && mapManager.hasObserver(placeHolder)) {
                    continue;
                }
                mapManager.addObserver(mapTileFun);
            }
        }

        return newBaseMapTileFuns;
    }

    /**
     * All removals run before any additions. A null list or manager leaves the observers
     * untouched, and the list, possibly null, is returned as is.
     */
    public static List syncObservers(ArgcMapTileCallback argcMapTileCallback, MapManager mapManager) {
        List baseMapTileFuns = argcMapTileCallback.obtainBaseMapTileFuns();
        if (baseMapTileFuns != null && mapManager != null) {
            for (BaseMapTileFun mapTileFun : (List<BaseMapTileFun>) baseMapTileFuns) {
                mapManager.removeObserver(mapTileFun);
            }
            for (BaseMapTileFun mapTileFun : (List<BaseMapTileFun>) baseMapTileFuns) {
                mapManager.addObserver(mapTileFun);
            }
        }
        return baseMapTileFuns;
    }

    /**
     * The provider comes from the TileServiceJob singleton and the scene from the callback.
     */
    public static List createTileProviders(ArgcMapTileCallback argcMapTileCallback) {
        return ArgcTileProvideFactory.obtainTileProvide(TileServiceJob.getInstance().obtainTileServiceProvider(), argcMapTileCallback.tileDisplayScene());
    }
}
