/*
 * Polygon returned by land identification, whose [lng, lat] coordinate rings are converted on
 * demand into LatLng lists.
 */
package com.solviza.argc.land.creator.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LandIdentifiCationResp implements Serializable {

    /**
     * type : MultiPolygon
     * coordinates : [[[lng,lat],....]]
     */

    public String type;
    public double[][][] coordinates;

    /**
     * 由 coordinates 转换的点缓存
     */
    @JSONField(serialize = false, deserialize = false)
    public ArrayList points;

    /**
     * Builds the cache once under the object lock. Each ring becomes a list, and each pair is
     * swapped into LatLng(lat, lng), e.g. [116.4, 39.9] becomes LatLng(39.9, 116.4). Null
     * coordinates cache an empty list, and later changes to coordinates show only if points is
     * reset to null.
     */
    @JSONField(serialize = false, deserialize = false)
    synchronized public List<List<LatLng>> toPointsArray() {
        if (points == null) {
            points = new ArrayList();
            if (coordinates == null) {
                return points;
            }
            for (double[][] coordinate : coordinates) {
                List<LatLng> lents = new ArrayList<>();
                for (double[] latLngs : coordinate) {
                    LatLng point = new LatLng(latLngs[1], latLngs[0]);
                    lents.add(point);
                }
                points.add(lents);
            }
        }
        return points;
    }

}
