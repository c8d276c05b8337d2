/*
 * Holds an editable land boundary as parallel lists: corner marker options with their positions, a
 * matching pair for midpoint markers, and lists for placed markers. The two insert methods add to
 * an options list and its LatLng list at the same index, keeping index i of one matched to index i
 * of the other. init must run before any insert because the lists start null.
 */
package com.solmera.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;

public class DrawEncloseLand {

    /**
     * 地理坐标点
     */
    public ArrayList<LatLng> latLngs;

    /**
     * 标识列表
     */
    public ArrayList<Marker> markers;

    /**
     * 标记List
     */
    public ArrayList<MarkerOptions> markerOptions;


    // 中心点标识
    public ArrayList<Marker> middleMarkers;

    /**
     * 中心点标记List
     */
    public ArrayList<MarkerOptions> middleMarkerOptions;

    /**
     * 地理坐标点
     */
    public ArrayList<LatLng> middleLatLngs;


    /**
     * markers and middleMarkers keep their contents; the other four become null, so init is needed
     * again before the next insert.
     */
    public void clear() {
        markerOptions = null;
        latLngs = null;

        middleMarkerOptions = null;
        middleLatLngs = null;
    }

    public void init() {
        markers = new ArrayList();
        markerOptions = new ArrayList();
        latLngs = new ArrayList();

        middleMarkers = new ArrayList();
        middleMarkerOptions = new ArrayList();
        middleLatLngs = new ArrayList();
    }

    /**
     * A position at or past the end appends, e.g. 5 into a three-element list lands at index 3; a
     * negative position throws from ArrayList.add.
     */
    public void insert(int position, MarkerOptions markeropt) {
        if (position >= markerOptions.size()) {
            markerOptions.add(markeropt);
            latLngs.add(markeropt.getPosition());
        } else {
            markerOptions.add(position, markeropt);
            latLngs.add(position, markeropt.getPosition());
        }

    }

    public void insertMiddleMarkerOption(int position, MarkerOptions markeropt) {
        if (position >= middleMarkerOptions.size()) {
            middleMarkerOptions.add(markeropt);
            middleLatLngs.add(markeropt.getPosition());
        } else {
            middleMarkerOptions.add(position, markeropt);
            middleLatLngs.add(position, markeropt.getPosition());
        }
    }
}
