/*
 * Supplies tile URLs by formatting x, y and zoom into a URL template, and reports a fixed cache
 * name and priority. The template is resolved on the first request, from an explicit value, then a
 * string resource, then a built-in fallback.
 */
package com.solviza.argc.map.tile;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import java.util.Locale;

public class GoogleMapTileFun extends BaseMapTileFun {

    protected String baseTileUrl;

    public GoogleMapTileFun() {
    }

    public void setBaseTileUrl(String baseTileUrl) {
        this.baseTileUrl = baseTileUrl;
    }

    @Override
    public String getCacheName() {
        return "googleMap";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    protected boolean onTileLoadFail(final String reqUrl, final int x, final int y, final int zoom, @Nullable Exception e) {
        return false;
    }

    @Override
    protected String getTileUrl(int x, int y, int z) {
        // The resolved template is stored back into the field, so later calls skip the lookup. A
        // value from setBaseTileUrl, even an empty one, is not null and is never replaced.
        if (baseTileUrl == null) {//http://mt3.google.cn/vt?lyrs=y@186&hl=zh-CN&gl=cn&x=3409&y=1630&z=12
            baseTileUrl = StringUtils.getString(R.string.google_map_tile_url);
            if (TextUtils.isEmpty(baseTileUrl)) {
                baseTileUrl = "http://203.0.113.10/vt?lyrs=y@194&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d";
            }
        }
        // The template needs three integer placeholders in x, y, z order. Locale.US keeps the
        // digits ASCII whatever the device locale.
        return String.format(Locale.US, baseTileUrl, x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Equality depends only on the exact runtime class, so two instances with different
        // templates are equal and a subclass instance never equals this one.
        return getClass() == o.getClass();
    }
}
