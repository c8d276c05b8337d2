/*
 * Holds process-wide tile settings as static fields (tile host, sub-token, gateway base URL, debug
 * flag and asset names) alongside a lazily created singleton that owns one event listener. Tile
 * layers read the statics directly when building URLs. Expiry, take and host-result events pass
 * through the singleton to the listener. setEnvironment changes the base URL and the debug flag
 * together.
 */
package com.solviza.argc.map.tile.config;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.map.tile.GetBytesTool;

import okhttp3.Request;

public class ArgcxTileConfig {

    public static boolean DEBUG = false;
    public static String subToken;
    public static String tileHost;
    public static String def = "map_null.png";
    /**
     * These bytes load during class initialization, so Utils must already hold the application
     * context when this class is first used.
     */
    public static byte[] TRANS_PARENT_BMAP_BYTES = GetBytesTool.readAssetsFile2Bytes(Utils.getApp(), def);

    public static String TDT_PREGATEWAY_RELEASE = "https://pregateway.example/";
    public static String TDT_BASEURL_RELEASE = "https://gateway.example/";
    public static String TDT_BASEURL_DEBUG = "https://uat-auth.example/gateway2/";
    //TDT_BASEURL_DEBUG
    public static String TDT_BASEURL = "https://uat-auth.example/gateway2/";

    public static String WMTS = "wmts.png";
    public static final String TEST_SQL_CACHE = "-com.solviza.argc.map.tile.arcgis.ArcGisImgMapTileFun";
    public static final String TEST_TOKEN = "";

    public static String getSubToken() {
        // Returns "" instead of null, so concatenating it into a URL never embeds the text "null".
        return subToken == null ? "" : subToken;
    }

    /**
     * These are the callbacks the singleton's listener receives; onHttpRequestSetup is handed an
     * OkHttp request builder.
     */
    public interface OnTileEventListener {
        void apply();

        void onHttpRequestSetup(Request.Builder builder);

        void onSubTokenExpire();

        void onTake();

        void onTileHostResult(boolean success, String error);
    }

    /**
     * Only one listener is held, and setting a new one replaces the previous one.
     */
    public OnTileEventListener onSubTokenExpireListener;

    public OnTileEventListener getOnSubTokenExpireListener() {
        return onSubTokenExpireListener;
    }

    public void setOnSubTokenExpireListener(OnTileEventListener onSubTokenExpireListener) {
        this.onSubTokenExpireListener = onSubTokenExpireListener;
    }

    public static void setEnvironment(int type) {
        switch (type) {
            // 0 selects debug and 1 selects the pre-gateway; any other value, such as 7, selects
            // release with DEBUG false.
            case 0:
                TDT_BASEURL = TDT_BASEURL_DEBUG;
                ArgcxTileConfig.DEBUG = true;
                break;
            case 1:
                TDT_BASEURL = TDT_PREGATEWAY_RELEASE;
                ArgcxTileConfig.DEBUG = false;
                break;
            default:
                TDT_BASEURL = TDT_BASEURL_RELEASE;
                ArgcxTileConfig.DEBUG = false;
                break;
        }
    }

    private static ArgcxTileConfig INSTANCE;

    public static ArgcxTileConfig getInstance() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from each creating an instance.
        if (INSTANCE == null) {
            synchronized (ArgcxTileConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ArgcxTileConfig();
                }
            }
        }
        return INSTANCE;
    }

    private ArgcxTileConfig() {
    }

    public void onTake() {
        // The event is forwarded only when a listener is set; otherwise it is dropped.
        if (onSubTokenExpireListener != null) {
            onSubTokenExpireListener.onTake();
        }
    }

    public void onTileHostResult(boolean success, String error) {
        // The host result is passed on only if a listener exists.
        if (onSubTokenExpireListener != null) {
            onSubTokenExpireListener.onTileHostResult(success, error);
        }
    }
}
