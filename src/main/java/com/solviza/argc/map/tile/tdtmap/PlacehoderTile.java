/*
 * Placeholder layer that draws one bundled asset image for every tile coordinate instead of
 * fetching from a server, at z-index 1 beneath the token-based layers. The constructor turns off
 * caching and asks for immediate loading. Attaching it caps the map's maximum zoom, and its tile
 * width and height are the base size divided by TianMapConfig.SAMPLE.
 */
package com.solviza.argc.map.tile.tdtmap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.Tile;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Priority;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.GetBytesTool;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.map.core.IMapFunctions;

/**
 * 占位图
 */
public class PlacehoderTile extends BaseMapTileFun {

    public PlacehoderTile() {
        setLoadPriority(Priority.IMMEDIATE);
        setZIndex(TianMapConfig.Z_ORDER_1);
        setTileCacheManager(null);//设置不缓存
    }

    @Override
    protected String getTileUrl(int x, int y, int z) {
        // getTile is overridden below and never calls this, so no URL is built.
        return "";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Equality depends only on the runtime class: any two instances of exactly this class are
        // equal.
        return true;
    }

    @Override
    public String getCacheName() {
        return PlacehoderTile.class.getSimpleName();
    }

    @Override
    public boolean isPlaceHolder() {
        return true;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        // Reads the asset named by ArgcxTileConfig.WMTS on every call and wraps it at the reduced
        // width and height, ignoring x, y and zoom.
        return Tile.obtain(getTileWidth(), getTileHeight(), GetBytesTool.readAssetsFile2Bytes(Utils.getApp(), ArgcxTileConfig.WMTS));
    }

    @Override
    protected void refresh(long delay) {
        super.refresh(delay);
    }

    @Override
    public void onAttach(@NonNull IMapFunctions amap, Context glideContext) {
        super.onAttach(amap, glideContext);
        // Caps zoom at TianMapConfig.MAXZOOMLEVEL (18) as part of attaching.
        amap.setMaxZoomLevel(TianMapConfig.MAXZOOMLEVEL);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The argument is ignored and true is always passed on.
        super.setEnabled(true);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public int getTileHeight() {
        // Divides by SAMPLE (2), e.g. a base height of 256 yields 128.
        return super.getTileHeight() / TianMapConfig.SAMPLE;
    }

    @Override
    public int getTileWidth() {
        return super.getTileWidth() / TianMapConfig.SAMPLE;
    }
}
