/*
 * Satellite image layer at z-index 2, sharing that level with the vector layer and sitting below
 * the labels at 3. Each tile URL is a WMTS GetTile request for layer "img", built from
 * ArgcxTileConfig.tileHost and the current subtoken. A blank host or token makes checkSubToken
 * raise the throttled expiry event, and null is returned. Attaching also stores the map's
 * projection.
 */
package com.solviza.argc.map.tile.tdtmap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amap.api.maps.Projection;
import com.bumptech.glide.Priority;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.map.core.IMapFunctions;

/**
 * 卫星图
 */
public class TianMapImgTile extends TianMapTileFun {
    public String key = "img";

    public TianMapImgTile() {
        super();
        //采用  立即加载，保证图片瓦片 不会有先后顺序
        setLoadPriority(Priority.IMMEDIATE);
        setZIndex(TianMapConfig.Z_ORDER_2);
    }


    @Override
    protected String getTileUrl(int x, int y, int z) {
        if (!checkSubToken()){
            return null;
        }
        // Column is x and row is y: x=3, y=5, z=4 gives TILEMATRIX=4&TILEROW=5&TILECOL=3.
        return ArgcxTileConfig.tileHost + "?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=" + key + "&STYLE=default&TILEMATRIXSET=w&" +
                "FORMAT=tiles&TILEMATRIX="
                + z + "&TILEROW=" + y + "&TILECOL=" + x + "&subtoken=" + ArgcxTileConfig.getSubToken();
    }

    public static int RUN_COUNT = 0;

    @Override
    public void onAttach(@NonNull IMapFunctions amap, Context glideContext) {
        super.onAttach(amap, glideContext);
        projection = amap.getProjection();
    }

    public Projection projection;

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Equality depends only on the runtime class, so any two instances are equal.
        return true;
    }

    @Override
    public String getCacheName() {
        return TianMapImgTile.class.getSimpleName();
    }

    @Override
    public void setLoadPriority(Priority priority) {
        super.setLoadPriority(priority);
    }
}
