/*
 * Holds shape coordinates as nested arrays of [longitude, latitude] pairs and turns them into a
 * flat list of LatLng. The list is built on the first call and cached, so later changes to
 * coordinates are not reflected. All parts' points are joined into a single list with no marker
 * between them.
 */
package com.solviza.bean;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.Feature;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 多边形 MultiPolygon/Polygon
 */
public class Polygon {
    /*
     * 多边形类型
     */
    public String type = "MultiPolygon";
    /**
     * 坐标，每个点为 [经度, 纬度]
     */
    @JSONField(parseFeatures = {Feature.SortFeidFastMatch, Feature.IgnoreNotMatch})
    public double[][][] coordinates;

    /**
     * Transient, so this cache is not written by Java serialisation and is rebuilt lazily after
     * the object is recreated.
     */
    private transient List<LatLng> points;

    /**
     * 将坐标转换为List<LatLng>，纬度在前，经度在后
     *
     * @return List<LatLng> 多个多边形的点
     */
    @NonNull
    public synchronized List<LatLng> toPointsArray() {
        if (points == null) {
            points = new ArrayList<>();
            // A null coordinates array caches an empty list, and it stays empty even if
            // coordinates are set later.
            if (coordinates == null) {
                return points;
            }
            final int len = coordinates.length;
            double[] latLng;
            LatLng tmpLatLng;
            for (int i = 0; i < len; i++) {
                for (double[] doubles : coordinates[i]) {
                    latLng = doubles;
                    // Swaps the order: for example [120.1, 30.2] becomes LatLng(30.2, 120.1); each
                    // point needs at least two values, and any extra values are ignored.
                    tmpLatLng = new LatLng(latLng[1], latLng[0]);
                    points.add(tmpLatLng);
                }
            }
        }
        return points;
    }
}
