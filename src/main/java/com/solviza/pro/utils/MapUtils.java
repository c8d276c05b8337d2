package com.solviza.pro.utils;

import com.amap.api.maps.model.LatLng;
import com.solviza.pro.bean.Land;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Map state shared by the measuring screens: the lands queued for the measuring map to open for
 * editing (keyed by land id), and the point thinning it draws them with.
 */
public final class MapUtils {

    /**
     * Lands queued for the measuring map; the map reads them once and clears them.
     */
    public static HashMap<String, Land> autoSelectedLands = new HashMap<>();

    private MapUtils() {
    }

    /**
     * Thins a land outline with the app's common point merging (Douglas–Peucker with tolerance
     * {@code epsilon}; outlines under 80 points are kept as they are).
     */
    public static ArrayList<LatLng> mergePositions(ArrayList<LatLng> list, double epsilon) {
        return com.solviza.util.MapUtils.mergePositions(list, epsilon);
    }
}
