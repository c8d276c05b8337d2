/*
 * Bundles one land with its valve devices, crop name, group and geometry. LandGeo converts the
 * stored fastjson geometry into AMap LatLng lists. toPoints reads only the first entry of
 * coordinates, and toMultiPoints reads every entry. Both rely on toLatLngPoints to walk the nested
 * coordinate objects.
 */
package com.solviza.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装
 * 地块（LandVo） + 地块阀门信息（List<Valve>） + 地块几何信息（LandGeo） +  地块组（LandGroup）
 */
public class LandValve {

    public LandVo land;
    public List<Valve> valveDeviceList;
    /**
     * Holds the not-planted label until a crop name is assigned.
     */
    public String landCropName = "未种植";
    public LandGroup landGroup;//地块组
    public LandGeo landGeo;

    public static class  LandGeo {
        public String id;
        public int landId;
        public JSONObject geometry;
        public LandPoint landPoint;

        public  static class LandPoint {
            public List<Double> coordinates;
            public String type;
            public double x;
            public double y;
        }

        /**
         * Expects polygon.coordinates[0].coordinates to be an array of objects, each with a
         * coordinates array in [longitude, latitude] order. That is why index 1 becomes the
         * latitude. If the outer coordinates key is missing, the chained call throws a
         * NullPointerException. The returned list is never null but may be empty.
         */
        private List<LatLng> toLatLngPoints(JSONObject polygon) {
            JSONArray coordinates = polygon.getJSONArray("coordinates").getJSONObject(0).getJSONArray("coordinates");
            List<LatLng> latLngList = new ArrayList<>();
            for (int j = 0; j < coordinates.size(); j++) {
                JSONObject child = coordinates.getJSONObject(j);
                JSONArray coordinate = child.getJSONArray("coordinates");
                Double lat = coordinate.getDouble(1);
                Double lon = coordinate.getDouble(0);
                latLngList.add(new LatLng(lat, lon));
            }
            return latLngList;
        }

        /**
         * Unlike toPoints, this method has no guard, so geometry must be set and must contain a
         * coordinates array before it is called.
         */
        public List<List<LatLng>> toMultiPoints() {
            List<List<LatLng>> result = new ArrayList<>();
            JSONArray jsonArray = geometry.getJSONArray("coordinates");
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                List<LatLng> latLngList = toLatLngPoints(jsonObject);
                if (latLngList != null) {
                    result.add(latLngList);
                }
            }
            return result;
        }

        /**
         * Returns null when geometry is null or has no keys. Otherwise it converts only the first
         * entry of coordinates and ignores the rest.
         */
        public List<LatLng> toPoints() {
            if (this.geometry == null || this.geometry.size()==0) {
                return null;
            }
            JSONArray coordinates = this.geometry.getJSONArray("coordinates");
            JSONObject jsonObject = coordinates.getJSONObject(0);

            return toLatLngPoints(jsonObject);
        }
    }
}
