/*
 * Holds a type and a coordinates array nested as polygon, then ring, then [longitude, latitude]
 * positions, and converts it to and from AMap LatLng lists. The getters read only the first
 * polygon, and setPoint writes one polygon with one ring.
 */
package com.solviza.pro.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地块地理坐标
 */
public class MultiPolygon implements Serializable {

  public String type;
  public JSONArray coordinates;

  public ArrayList<LatLng> getPoints() {
    ArrayList<LatLng> points = new ArrayList<>();
    if (coordinates == null) {
      return points;
    }
    JSONArray array = coordinates.getJSONArray(0).getJSONArray(0);
    for (int i = 0; i < array.size(); i++) {
      JSONArray latlng = array.getJSONArray(i);
      // Index 1 is latitude and index 0 longitude. Each value is cut to float precision first; for
      // example, [120.5, 30.25] becomes LatLng(30.25, 120.5).
      LatLng p = new LatLng(Float.valueOf(latlng.getFloat(1) + ""), Float.valueOf(latlng.getFloat(0) + ""));
      points.add(p);
    }


    return points;
  }

  public ArrayList<ArrayList<LatLng>> getPointsArray() {
    ArrayList<ArrayList<LatLng>> pointsArray = new ArrayList<>();
    if (coordinates == null) {
      return pointsArray;
    }
    // Unlike getPoints, this returns every ring of the first polygon, as one list per ring.
    JSONArray rings = coordinates.getJSONArray(0);
    for (int k = 0; k < rings.size(); k++) {
      JSONArray array = rings.getJSONArray(k);
      ArrayList<LatLng> points = new ArrayList<>();
      for (int i = 0; i < array.size(); i++) {
        JSONArray latlng = array.getJSONArray(i);
        LatLng p = new LatLng(Float.valueOf(latlng.getFloat(1) + ""), Float.valueOf(latlng.getFloat(0) + ""));
        points.add(p);
      }
      pointsArray.add(points);
    }

    return pointsArray;
  }

  public void setPoint(List<LatLng> points) {
    JSONArray coordinates = new JSONArray();

    JSONArray array = new JSONArray();

    JSONArray data = new JSONArray();

    for (LatLng p : points) {
      JSONArray position = new JSONArray();
      // Longitude is written first, matching the order the getters read back.
      position.add(p.longitude);
      position.add(p.latitude);
      data.add(position);
    }
    array.add(data);
    coordinates.add(array);
    // The type field is left unchanged. An empty list produces one empty ring, which getPoints
    // reads back as an empty list.
    this.coordinates = coordinates;
  }

  public JSONObject toJson() {
    JSONObject object = new JSONObject();
    object.put("type", type);
    object.put("coordinates", coordinates);
    return object;
  }
}
