/*
 * Shared base for the zkxt tile layers: subclasses supply only the layer name through mapTileType,
 * and this class turns tile coordinates into request URLs. The main path takes the host from the
 * TileServiceJob singleton and hands it, with column, row and zoom, to TileUrlBuilder, passing
 * this object along. getTileUrlx builds a URL directly from a format template instead.
 */
package com.solviza.argc.map.tile.zkxt;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.map.tile.ArgcMapTileType;
import com.solviza.argc.map.tile.ArgcTileLog;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.R;
import com.solviza.argc.map.tile.TileUrlBuilder;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.config.TileServiceJob;

import java.util.Locale;

import okhttp3.HttpUrl;

public abstract class ZkxtMapTileFun extends BaseMapTileFun implements ArgcMapTileType {

    /**
     * Template cached by getTileUrlx. It stays null until the first call, and a value set
     * beforehand skips the resource lookup.
     */
    protected String baseTileUrl;

    @Override
    protected String getTileUrl(int x, int y, int z) {
        return setupQueryParameter(TileServiceJob.getInstance().obtainZkxtHost(), x, y, z);}

    protected String getTileUrlx(int x, int y, int z) {
        // If the string resource resolves empty, the built-in template is used. Any resource
        // template must keep the same %s/%d/%d/%d slots.
        if (baseTileUrl == null && TextUtils.isEmpty(baseTileUrl = StringUtils
                .getString(R.string.zkxt_map_tile_url))) {
            baseTileUrl = "https://tiles1.geovisearth.com/base/v1/%s/%d/%d/%d"
            ;
        }
        // Slots take layer, zoom, column, row in that order, so for "vec" with x=3, y=5, z=7 the
        // path ends /vec/7/3/5. Locale.US keeps the digits ASCII.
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
