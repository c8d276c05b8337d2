/*
 * Builds a tile cache key from the tile URL with every subtoken query parameter removed, then
 * appends the tile coordinates, so URLs that differ only by sub-token share one key.
 */
package com.solviza.argc.map.tile;

import android.util.Log;

import com.solviza.argc.map.tile.config.ArgcxTileConfig;

import okhttp3.HttpUrl;

public final class CacheKeyBuilder {

    public static String buildCacheKey(ArgcCacheHelper pCacheHelper, String tileUrl, int x, int y, int z) {
        String iReplaceSubtokenUrl;
        // Concatenating with "" turns a null URL into the text "null", which does not parse, so
        // the else branch keeps the null URL itself.
        HttpUrl httpUrl = HttpUrl.parse("" + tileUrl);
        if (httpUrl != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            builder.removeAllQueryParameters("subtoken");
            iReplaceSubtokenUrl = builder.toString();
        } else {
            iReplaceSubtokenUrl = tileUrl;
        }
        if (ArgcxTileConfig.DEBUG) {
            Log.i("缓存", "[" + pCacheHelper + "]"
                    + "tileUrl[" + tileUrl + "]"
                    + "\n"
                    + "iReplaceSubtokenUrl[" + iReplaceSubtokenUrl + "]");
        }
        // For a URL ending in ?a=1&subtoken=abc with x=3, y=4, z=15, the key ends in ?a=1/3/4/15.
        return iReplaceSubtokenUrl + "/" + x + "/" + y + "/" + z;
    }
}
