/*
 * Provides the annotation layer ("cia") of a WMTS tile service by turning each tile request into a
 * GetTile URL on the configured host, carrying zoom, row, column and the current sub-token. It
 * loads with immediate priority and uses the third z-order constant, where the vec and img layers
 * use the second. Before building a URL it calls the parent's checkSubToken. When the host or
 * token is blank it returns null, and the parent may notify the token-expiry listener.
 */
package com.solviza.argc.map.tile.bymap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.bumptech.glide.Priority;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class TianMapImgCiaTile extends TianMapTileFun {
    /**
     * This value is sent as the WMTS LAYER parameter.
     */
    public String key = "cia";
    public Projection projection;

    {
        setLoadPriority(Priority.IMMEDIATE);
        setZIndex(TianMapConfig.Z_ORDER_3);
    }

    @Override
    public void onAttach(@NonNull AMap aMap, Context context) {
        super.onAttach(aMap, context);
        // The projection is read once, when the layer is attached to a map.
        projection = aMap.getProjection();
    }

    @Override
    protected String getTileUrl(int x, int y, int zoom) {
        String url = null;
        int row;
        if (checkSubToken()) {
            row = y;
            // For x=3, y=5, zoom=4 this yields
            // ...TILEMATRIX=4&TILEROW=5&TILECOL=3&subtoken=<token>; y passes through unchanged as
            // the row.
            url = ArgcxTileConfig.tileHost + "?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=" + key + "&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles&TILEMATRIX=" + zoom + "&TILEROW=" + row + "&TILECOL=" + x + "&subtoken=" + ArgcxTileConfig.getSubToken();

        }

        // The result stays null whenever the host or token check fails.
        return url;
    }

    @Override
    public void setLoadPriority(Priority priority) {
        super.setLoadPriority(priority);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null){
            return false;
        }
        // Class-only equality makes every instance of this layer equal to every other.
        if (getClass() == obj.getClass()) {
            return true;
        }
        return false;
    }

    @Override
    public String getCacheName() {
        return TianMapImgCiaTile.class.getSimpleName();
    }
}
