/*
 * Tile source that builds REST tile paths on the first patch URL and takes z-index Z_ORDER_3 times
 * two.
 */
package com.solmera.amap.tile;

import android.os.Handler;

import com.solviza.argc.map.tile.bymap.BaseMapTileFun;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class PatchTileFunByMap extends BaseMapTileFun {

    public PatchTileFunByMap() {
        int tianMapTileFunZIndex = TianMapConfig.Z_ORDER_3 << 1;
        setZIndex(tianMapTileFunZIndex);
    }
    @Override
    protected String getTileUrl(int x, int y, int z) {
        // The path order is level, then row, then column: x=3, y=5, z=4 gives the base followed by
        // "/4/5/3".
        return String.format(PatchUrl.PATCH_URL + "/%s/%s/%s", z, y, x);
    }


    @Override
    public void onWindUp(Handler handler) {
        super.onWindUp(handler);
    }
}
