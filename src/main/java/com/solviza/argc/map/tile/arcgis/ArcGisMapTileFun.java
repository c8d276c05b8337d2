/*
 * Base for ArcGIS tile layers. Subclasses supply only the layer name and their priority and
 * z-order. A tile URL starts from the ArcGIS host held by TileServiceJob and gets the query
 * parameters from TileUrlBuilder. If that host is empty, it is resolved again through the "arcgis"
 * provider. planB builds a REST tile path directly from a string resource or a built-in template.
 */
package com.solviza.argc.map.tile.arcgis;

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

public abstract class ArcGisMapTileFun extends BaseMapTileFun implements ArgcMapTileType {

    /**
     * Cached by planB after the first lookup, so the string resource is read at most once per
     * instance while it yields a non-empty value.
     */
    protected String baseTileUrl;

    @Override
    protected String getTileUrl(int x, int y, int z) {
        // The host may be null or empty here; peek handles that case later in the chain.
        String url = TileServiceJob.getInstance().obtainArcGisHost();
        return setupQueryParameter(url, x, y, z);
    }

    @Override
    public String setupQueryParameter(String url, int x, int y, int z) {
        return TileUrlBuilder.fetchTileUrl(this, url, x, y, z);
    }

    @Override
    public String setupHttpCommParam(String url, int col, int row, int zoom) {
        return TileUrlBuilder.appendQueryParams(this, url, col, row, zoom);
    }

    @Override
    public String mapTileServiceProvider() {
        // 服务商
        return "arcgis";
    }

    @Override
    public String peek(String host, int col, int row, int zoom) {
        return TileUrlBuilder.resolveHost(this, host, col, row, zoom);
    }

    /**
     * 按模板直接拼装 ArcGIS 瓦片地址
     */
    protected String planB(int x, int y, int z) {
        // 资源中未配置地址时使用默认的 ArcGIS 瓦片地址
        if (baseTileUrl == null && TextUtils.isEmpty(baseTileUrl = StringUtils.getString(R.string.arcgis_map_tile_url))) {
            baseTileUrl = "https://server.arcgisonline.com/arcgis/rest/services/%s/MapServer/tile/%d/%d/%d";
        }
        // The template takes zoom, then row, then column: x=3, y=5, z=7 gives a path ending in
        // tile/7/5/3.
        String url = String.format(Locale.US, baseTileUrl, mapTileType(), z, y, x);

        if (ArgcxTileConfig.DEBUG) {
            ArgcTileLog.print("[BaseMapTileFun][" + mapTileType() + "][地址]" + url);
        }
        return url;
    }
}
