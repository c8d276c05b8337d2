/*
 * Map tile layer that loads satellite image tiles from a fixed remote tile server by x, y and
 * zoom. It draws at four times Z_ORDER_3, above PatchTileFun's layer.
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
public class PatchGoogleTileFun extends BaseMapTileFun {

    public PatchGoogleTileFun() {
        setZIndex(TianMapConfig.Z_ORDER_3 << 2);
    }


    @Override
    protected String getTileUrl(int x, int y, int zoom) {
        return String.format("https://khms0.google.com/kh/v=950?x=%s&y=%s&z=%s",
                x, y, zoom);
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
