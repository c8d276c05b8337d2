/*
 * Map tile layer that loads image tiles from a REST tile service at twice Z_ORDER_3, below
 * PatchGoogleTileFun. In debug builds it logs each tile URL and the wind-up call.
 */
package com.solviza.sdk;

import android.os.Handler;
import android.util.Log;

import com.solviza.Debug;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

/**
 * @describe:  地图的收尾图层
 */
public class PatchTileFun extends BaseMapTileFun {
    public PatchTileFun() {
        setZIndex(TianMapConfig.Z_ORDER_3 << 1);
    }

    @Override
    protected String getTileUrl(int x, int y, int zoom) {
        // The path order is zoom, then y, then x; for example x 3, y 5, zoom 4 ends the URL in
        // tile/4/5/3.
        String url = String.format("https://tiles.example/arcgis/rest/services/ImageUpdate_2000/MapServer/tile/%s/%s/%s"
                , zoom, y, x);
        if (Debug.debug()) {
            Log.e("补丁", "加载地址[" + url + "]");
        }
        return url;
    }

    @Override
    public void onWindUp(Handler handler) {
        super.onWindUp(handler);
        if (Debug.debug()) {
            Log.e(TianMapConfig.TAG, "补丁" + "[收尾]" + "命中" + ".................");
        }
    }

    @Override
    public boolean closedLoopAccept() {
        return false;
    }
}
