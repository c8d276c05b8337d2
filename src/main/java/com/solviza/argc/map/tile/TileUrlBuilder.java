/*
 * Builds tile request URLs for ArgcMapTileType layers. fetchTileUrl adds the query parameters
 * through the layer's setupHttpCommParam, then passes the result to peek, which for ArcGIS layers
 * is resolveHost. resolveHost falls back to the provider's host from TileServiceJob when the URL
 * is empty or the text "null", and calls take() when that fails too.
 */
package com.solviza.argc.map.tile;

import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.config.TileServiceJob;

import okhttp3.HttpUrl;

/**
 * 地图瓦片图 URL 拼装相关的静态工具，供 {@link ArgcMapTileType} 使用。
 */
public final class TileUrlBuilder {

    /**
     * 进一步解析 Host
     * <p>
     * 地址为空时，按图层的服务提供者取 Host，并借此构建统一参数；
     * 仍为空时通知服务任务重新获取。
     */
    public static String resolveHost(ArgcMapTileType argcMapTileType, String baseUrl, int col, int row, int zoom) {
        String url = baseUrl;
        // The text "null" counts as empty because appendQueryParams turns a null base into that
        // string.
        if (ObjectUtils.isEmpty(url) || "null".equals(url)) {
            // The fallback host gets the same query parameters through the layer's own
            // setupHttpCommParam.
            url = argcMapTileType.setupHttpCommParam(TileServiceJob.getInstance().obtainTileServiceHost(argcMapTileType.mapTileServiceProvider()), col, row, zoom);
        }
        if (ObjectUtils.isEmpty(url) || "null".equals(url)) {
            // If there is still no host, the service job is asked to fetch again, and the empty or
            // "null" URL is still returned.
            TileServiceJob.getInstance().take();
        }
        return url;
    }

    @NonNull
    public static String appendQueryParams(ArgcMapTileType argcMapTileType, String baseUrl, int col, int row, int zoom) {
        String url = baseUrl;
        // Appending "" turns a null baseUrl into the text "null". HttpUrl.parse rejects it, so the
        // method returns "null" and never null.
        url += "";
        HttpUrl myHttpUrl = HttpUrl.parse(url);
        if (myHttpUrl != null) {
            HttpUrl.Builder builder = myHttpUrl.newBuilder();
            // With col 3, row 5, zoom 7 the query gains LAYER set to the layer type, TILECOL=3,
            // TILEROW=5, TILEMATRIX=7 and the current subtoken, in that order.
            builder.addQueryParameter("LAYER", argcMapTileType.mapTileType());
            builder.addQueryParameter("TILECOL", col + "");
            builder.addQueryParameter("TILEROW", row + "");
            builder.addQueryParameter("TILEMATRIX", zoom + "");
            builder.addQueryParameter("subtoken", ArgcxTileConfig.getSubToken());
            url = builder.toString();
        }
        return url;
    }

    public static String placeholderUrl(ArgcMapTileType argcMapTileType) {
        return "";
    }

    /**
     * The debug log shows the URL with parameters both before and after host resolution.
     */
    public static String fetchTileUrl(ArgcMapTileType argcMapTileType, String baseUrl, int col, int row, int zoom) {
        String url = argcMapTileType.setupHttpCommParam(baseUrl, col, row, zoom);
        String result = argcMapTileType.peek(url, col, row, zoom);
        if (ArgcxTileConfig.DEBUG) {
            Log.i("瓦片图", "[" + argcMapTileType.getClass().getSimpleName() + "][图层类型][" + argcMapTileType.mapTileType() + "][地址]" + url + "[subtoken][" + ArgcxTileConfig.getSubToken() + "]result[" + result + "]");
        }
        return result;
    }
}
