/*
 * Supplies a bottom map layer that answers every tile request with one bundled image, so the map
 * always has something to draw under the real imagery layers. An instance initializer sets its
 * load priority and z-order and leaves it without a cache manager. onAttach also caps the map's
 * zoom level. Tiles use the base size shrunk by a sampling divisor, and the layer stays enabled
 * whatever is requested.
 */
package com.solviza.argc.map.tile.bymap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Tile;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Priority;
import com.solviza.argc.map.tile.GetBytesTool;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class PlacehoderTile extends BaseMapTileFun {

    {
        setLoadPriority(Priority.IMMEDIATE);
        setZIndex(TianMapConfig.Z_ORDER_1);
        // No cache manager is set, since the tile content never varies with position.
        setTileCacheManager(null);
    }

    @Override
    public boolean isPlaceHolder() {
        return true;
    }

    @Override
    public void onAttach(@NonNull AMap aMap, Context context) {
        super.onAttach(aMap, context);
        aMap.setMaxZoomLevel(TianMapConfig.MAXZOOMLEVEL);
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        // x, y and zoom are ignored: every position gets the bytes of the asset named by
        // ArgcxTileConfig.WMTS, read again on each call and sized with the reduced width and
        // height below.
        return Tile.obtain(getTileWidth(), getTileHeight(), GetBytesTool.readAssetsFile2Bytes(Utils.getApp(), ArgcxTileConfig.WMTS));
    }

    @Override
    protected String getTileUrl(int x, int y, int zoom) {
        // No address is built here; getTile produces tiles from the asset instead.
        return "";
    }

    @Override
    protected void refresh(long time) {
        super.refresh(time);
    }

    // The placeholder layer always stays enabled, whatever is requested.
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(true);
    }

    @Override
    public int getTileWidth() {
        // Integer division, so remainders are dropped: a base width of 256 with a divisor of 3
        // gives 85.
        return super.getTileWidth() / TianMapConfig.SAMPLE;
    }

    @Override
    public int getTileHeight() {
        return super.getTileHeight() / TianMapConfig.SAMPLE;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        // Only the class is compared, so any two placeholder instances count as equal.
        if (getClass() == obj.getClass()) {
            return true;
        }
        return false;
    }

    @Override
    public String getCacheName() {
        // The class's simple name serves as this layer's cache key.
        return PlacehoderTile.class.getSimpleName();
    }
}
