/*
 * Defines the labels that name a land on its map polygons: adding, updating, removing and querying
 * them, and checking whether they are visible. FarmLandFun hands its implementation to
 * LandNameUtils.
 */
package com.solviza.argc.land.creator.map;

import android.annotation.SuppressLint;

import com.amap.api.maps.model.CameraPosition;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.map.polygon.core.IPolygone;

public interface ILandNameService {
    /**
     * 添加图形标签
     * */
    void addLandName(IPolygone polygon, Land land);

    /**
     * 更新图形标签信息
     * */
    void updateLandName(IPolygone iPolygone, Land land);

    /**
     * 移除图形标签
     * */
    void removeLandName(IPolygone polygon);
    @SuppressLint("WrongConstant")
    int landNameFlag();
    String tag();
    String obtainLandNameDisplayStyle();
    boolean hasLandName(IPolygone iPolygone);
    boolean hasLandName(IPolygone iPolygone, Land land);
    @Deprecated
    boolean isLandNameVisible(IPolygone iPolygone, Land land);
    /**
     * FarmLandFun's default implementation overrides this form so it also requires isShowLandName.
     */
    boolean isLandNameVisible(CameraPosition cp, IPolygone iPolygone, Land land);
}
