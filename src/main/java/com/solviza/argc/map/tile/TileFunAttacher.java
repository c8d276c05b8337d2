/*
 * Attaches tile layer objects to a map and swaps them. attachTileFuns attaches every layer the
 * callback supplies. replaceTileFuns detaches the old non-placeholder layers, then attaches only
 * the new non-placeholder ones. obtainTileProvide builds the provider list from the current
 * service provider text and the callback's display scene. Both attach methods return the
 * callback's list whether or not anything was attached.
 */
package com.solviza.argc.map.tile;

import android.app.Application;

import com.amap.api.maps.AMap;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.map.tile.bymap.BaseMapTileFun;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.utils.bymap.FenviTraProvideFactory;

import java.util.List;

public final class TileFunAttacher {

    public static List attachTileFuns(final FenviTraCallback pArgcxTile, final AMap pAMap) {
        final List<BaseMapTileFun> baseMapTileFuns = pArgcxTile.obtainBaseMapTileFuns();
        // With a null map or list nothing is attached, yet the callback's list, possibly null, is
        // still returned.
        if (baseMapTileFuns != null && pAMap != null) {
            final Application application = Utils.getApp();
            for (final BaseMapTileFun pBaseMapTileFun : baseMapTileFuns) {
                pBaseMapTileFun.onAttach(pAMap,application);
            }
        }
        return baseMapTileFuns;
    }

    /**
     * 先移除旧的非占位图层 再挂载新的非占位图层
     */
    public static List replaceTileFuns(final FenviTraCallback pArgcxTile,
                                       final List pOldTileFuns, final AMap pAMap) {
        //移除原先的
        if (pOldTileFuns != null && pAMap != null) {
            // This is an unchecked cast: an element that is not a BaseMapTileFun throws
            // ClassCastException here.
            for (final BaseMapTileFun pBaseMapTileFun : (List<BaseMapTileFun>)pOldTileFuns) {
                if (!pBaseMapTileFun.isPlaceHolder()) {//占位图层不移除
                    pBaseMapTileFun.onDetach();
                }
            }
        }
        //挂载新图层
        final List<BaseMapTileFun> baseMapTileFuns = pArgcxTile.obtainBaseMapTileFuns();
        // Old layers are detached before new ones attach. New placeholders are skipped as well, so
        // placeholders keep whatever attach state they already had.
        if (baseMapTileFuns != null && pAMap != null) {
            final Application application = Utils.getApp();
            for (final BaseMapTileFun pBaseMapTileFun : baseMapTileFuns) {
                if (!pBaseMapTileFun.isPlaceHolder()) {//占位图层不挂载
                    pBaseMapTileFun.onAttach(pAMap, application);
                }
            }
        }
        return baseMapTileFuns;
    }

    public static List obtainTileProvide (final FenviTraCallback pArgcxTile) {
        final String content = TileServiceJob.getInstance().obtainTileServiceProvider();
        return FenviTraProvideFactory.obtainTileProvide(content,pArgcxTile.tileDisplayScene());
    }
}
