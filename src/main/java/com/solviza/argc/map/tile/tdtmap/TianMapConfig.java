/*
 * Shared static settings for the tile layers: the gap between token-expiry callbacks, the maximum
 * zoom, the tile size divisor, z-index levels and a blank fallback tile.
 */
package com.solviza.argc.map.tile.tdtmap;

import com.amap.api.maps.model.Tile;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;

public class TianMapConfig {
    /**
     * 天地图加载失败，重新获取 subtoken 的时间阈值, 防止请求过于频繁（毫秒）
     */
    public static long API_EXPIRE_CALLBACK_TIME = 5 * 1000L;
    public static int API_401 = 401;
    public static String VERSION = "3.0.0";
    public static int MAXZOOMLEVEL = 18;//最大放大倍数

    //天地图 sade 需要显示 2倍.将图片sample = 2;
    public static int SAMPLE = 2;
    /**
     * Levels in use here: 1 for the placeholder, 2 for the image and vector layers, 3 for the
     * label layer.
     */
    public static int Z_ORDER_0 = 0;
    public static int Z_ORDER_1 = 1;
    public static int Z_ORDER_2 = 2;
    public static int Z_ORDER_3 = 3;
    //获取token 失败或者过期，用 空白的图片替代
    public static Tile NO_TILE = Tile.obtain(256, 256, ArgcxTileConfig.TRANS_PARENT_BMAP_BYTES);
    public static String TAG = "subtoken";
    public static String TILE_SERVICE_PROVIDER_SAVE_KEY = "tile_service_provider_save_key_save_key";

    /**
     * 无网络时，用透明图片替代，用以联网成功之后刷新地图，延时时间
     */
    public static long TRANS_PARENT_BMAP_EXPIRE_TIME = 3 * 1000;

}
