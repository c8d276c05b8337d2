/*
 * Holds rings of [longitude, latitude] pairs and, on first request, turns them into one flat list
 * of map points that later calls reuse.
 */
package com.solviza.argc.land.creator.bean;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    public String type = "MultiPolygon";

    @JSONField(parseFeatures = {
            com.alibaba.fastjson.parser.Feature.SortFeidFastMatch,
            com.alibaba.fastjson.parser.Feature.IgnoreNotMatch
    })
    public double[][][] coordinates;

    private transient List<LatLng> points;

    @NonNull
    public synchronized List<LatLng> toPointsArray() {
        // Cached after the first call, so later changes to coordinates don't reach the returned
        // list.
        if (points == null) {
            points = new ArrayList<>();
        } else {
            return points;
        }

        if (coordinates == null) {
            return points;
        }

        // Every ring is appended to the same list, so ring boundaries vanish. For example,
        // [[[120.1, 30.2]], [[120.3, 30.4]]] yields two points in one list.
        for (double[][] aDouble : coordinates) {
            for (double[] ds : aDouble) {
                LatLng lng = new LatLng(ds[1], ds[0]);
                points.add(lng);
            }
        }

        return points;
    }
}
