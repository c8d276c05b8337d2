/*
 * Base for the zkxt tile layers that extends the bymap BaseMapTileFun rather than the tile package
 * one. Subclasses give only the layer name through mapTileType. getTileUrl takes the host from the
 * TileServiceJob singleton and hands it, with column, row and zoom, to TileUrlBuilder along with
 * this object. peek and setupHttpCommParam delegate to TileUrlBuilder in the same way. planB
 * bypasses the host and builds the URL from a cached format template.
 */
package com.solviza.argc.map.tile.zkxt.bymap;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.map.tile.ArgcMapTileType;
import com.solviza.argc.map.tile.ArgcTileLog;
import com.solviza.argc.map.tile.R;
import com.solviza.argc.map.tile.TileUrlBuilder;
import com.solviza.argc.map.tile.bymap.BaseMapTileFun;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.config.TileServiceJob;

import java.util.Locale;

import okhttp3.HttpUrl;

public abstract class ZkxtMapTileFun extends BaseMapTileFun implements ArgcMapTileType {

    /**
     * Template cached by planB: null until first use, then reused on every later call.
     */
    protected String baseTileUrl;

    @Override
    protected String getTileUrl(int x, int y, int z) {
        return setupQueryParameter(TileServiceJob.getInstance().obtainZkxtHost(), x, y, z);}

    /**
     * 直接根据基础地址拼接瓦片地址
     */
    protected String planB(int x, int y, int z) {
        // A non-null value, even one a subclass set, skips the resource lookup. An empty resource
        // falls back to the built-in template, whose slots are %s/%d/%d/%d.
        if (baseTileUrl == null && TextUtils.isEmpty(baseTileUrl = StringUtils
                .getString(R.string.zkxt_map_tile_url))) {
            baseTileUrl = "https://tiles1.geovisearth.com/base/v1/%s/%d/%d/%d"
            ;
        }
        // Arguments fill layer, zoom, column, row in that order: "img" with x=2, y=9, z=4 gives a
        // path ending /img/4/2/9. Locale.US keeps the digits ASCII.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(String.format(
                Locale.US, baseTileUrl, mapTileType(),
                z, x, y)).newBuilder();
        urlBuilder.addQueryParameter("tmsIds", "w");
        urlBuilder.addQueryParameter("token", "");
        String result = urlBuilder.toString();
        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun][" + mapTileType() + "][地址]" + result);
        }
        return result;
    }

    @Override
    public String mapTileServiceProvider() {
        return "zkxt";
    }

    @Override
    public String peek(String tgt, int col, int row, int lod) {
        return TileUrlBuilder.resolveHost(this, tgt, col, row, lod);
    }

    @Override
    public String setupHttpCommParam(String tgt, int col, int row, int lod) {
        return TileUrlBuilder.appendQueryParams(this, tgt, col, row, lod);
    }

    @Override
    public String setupQueryParameter(String tgt, int col, int row, int lod) {
        return TileUrlBuilder.fetchTileUrl(this, tgt, col, row, lod);
    }

}
