/*
 * Supplies ArcGIS tile URLs to the base provider. getTileUrl takes the host from TileServiceJob
 * and passes it with this provider and x/y/z to TileUrlBuilder, which also handles peek and query
 * parameters. Subclasses supply only the layer name from mapTileType, plus their load priority and
 * z-index.
 */
package com.solviza.argc.map.tile.arcgis.bymap;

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

public abstract class ArcGisMapTileFun extends BaseMapTileFun implements ArgcMapTileType {
  /**
   * Resolved lazily by planB on its first call and then reused for this instance.
   */
  protected String baseTileUrl;

  @Override
  protected String getTileUrl(int x, int y, int z) {
    // The host is looked up on every call, so a host change in TileServiceJob affects the next
    // tile requested.
    return setupQueryParameter(TileServiceJob.getInstance().obtainArcGisHost(), x, y, z);
  }

  /**
   * Builds a URL from a string-resource template, or from the built-in template when the resource
   * is empty, then appends two query parameters and logs it in DEBUG builds.
   */
  protected String planB(int x, int y, int z) {
    if (baseTileUrl == null) {
      if (TextUtils.isEmpty(baseTileUrl = StringUtils.getString(R.string.zkxt_map_tile_url))) {
        baseTileUrl = "https://tiles1.geovisearth.com/base/v1/%s/%d/%d/%d";
      }
    }

    // Arguments are in the order layer, z, x, y; with the built-in template, layer World_Imagery
    // and z=5, x=10, y=12 give a path ending in /World_Imagery/5/10/12. Locale.US keeps the %d
    // digits ASCII.
    HttpUrl.Builder builder = HttpUrl.parse(
        String.format(Locale.US, baseTileUrl,
            mapTileType(), z, x, y)).newBuilder();
    builder.addQueryParameter("tmsIds", "w");
    builder.addQueryParameter("token", "");

    String url = builder.toString();
    if (ArgcxTileConfig.DEBUG) {
      ArgcTileLog.print("[BaseMapTileFun][" + mapTileType() + "][地址]" + url);
    }
    return url;
  }

  @Override public String mapTileServiceProvider() {
    return "arcgis";
  }

  @Override public String peek(String baseMapUrl, int x, int y, int z) {
    return TileUrlBuilder.resolveHost(this, baseMapUrl, x, y, z);
  }

  @Override public String setupHttpCommParam(String baseMapUrl, int x, int y, int z) {
    return TileUrlBuilder.appendQueryParams(this, baseMapUrl, x, y, z);
  }

  @Override public String setupQueryParameter(String arcGisUrl, int x, int y, int z) {
    return TileUrlBuilder.fetchTileUrl(this, arcGisUrl, x, y, z);
  }
}
