/*
 * Tile source that adds x, y and z as query parameters to the second patch URL and takes z-index
 * Z_ORDER_3 times four.
 */
package com.solmera.amap.tile;

import android.os.Handler;

import com.solviza.argc.map.tile.bymap.BaseMapTileFun;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class PatchGoogleTileFunByMap extends BaseMapTileFun {

    public PatchGoogleTileFunByMap() {
        // Z_ORDER_3 << 2 is four times Z_ORDER_3, so for a positive value this layer gets a larger
        // z-index than PatchTileFunByMap's doubled one.
        int googleMapTileFunZIndex = TianMapConfig.Z_ORDER_3 << 2;
        setZIndex(googleMapTileFunZIndex);
    }
    @Override
    protected String getTileUrl(int x, int y, int z) {
        // The base already ends in '?', so x=3, y=5, z=4 gives the base followed by "x=3&y=5&z=4".
        return String.format(PatchUrl.PATCH_URL_GOOGLE + "x=%s&y=%s&z=%s", x, y, z);
    }

    @Override
    public boolean closedLoopAccept() {
        return false;
    }
    @Override
    public void onWindUp(Handler handler) {
        super.onWindUp(handler);
    }
}
