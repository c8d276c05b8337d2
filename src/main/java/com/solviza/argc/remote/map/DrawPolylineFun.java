/*
 * Collects points into a red polyline drawn on the attached map and reports the path length and
 * enclosed area of those points. addPoint appends and redraws; clear and onDetach take the line
 * off the map; the point list outlives detaching.
 */
package com.solviza.argc.remote.map;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapObserver;

import com.solviza.map.observer.LandFuncHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 画测量距离的轨迹
 */
public class DrawPolylineFun implements IMapObserver {
    private IMapFunctions map;
    private final List<LatLng> points = new ArrayList<>();
    private Polyline mPolyline;


    /**
     * Points added before onAttach are kept but not drawn. The first draw after attaching creates
     * one line from all of them, and later draws replace its points.
     */
    private void draw() {
        if (map == null) {
            return;
        }
        Polyline polyline = mPolyline;
        if (polyline == null) {
            PolylineOptions polylineOptions = new PolylineOptions()
                    .addAll(points)
                    .color(Color.RED)
                    .zIndex(100f)
                    .width(SizeUtils.dp2px(1f));
            mPolyline = map.addPolyline(polylineOptions);
        } else {
            polyline.setPoints(points);
        }

    }

    public void addPoint(LatLng point) {
        // A point equal to the last one is dropped, so repeated taps at one spot add no
        // zero-length segment.
        if (!points.isEmpty()) {
            if (point.equals(points.get(points.size() - 1))) {
                return;
            }
        }
        points.add(point);
        draw();
    }

    public void clear() {
        points.clear();
        if (mPolyline != null) {
            mPolyline.remove();
        }
        mPolyline = null;
    }

    /**
     * 计算线段的距离
     */
    public float getDistance() {
        // Sums the lengths of consecutive segments: points A, B, C give d(A,B) + d(B,C). Fewer
        // than two points give 0.
        float result = 0f;
        LatLng old = null;
        for (LatLng newLatLng : points) {
            if (old != null) {
                result += AMapUtils.calculateLineDistance(old, newLatLng);
            }
            old = newLatLng;
        }
        return result;
    }

    @Override
    public void onDetach() {
        // Only the map line goes; the points stay, so an addPoint after reattaching draws the
        // whole path again.
        if (mPolyline != null) {
            mPolyline.remove();
        }
        mPolyline = null;
    }

    /**
     * 获取地块面积
     */
    public float getArea() {
        return AMapUtils.calculateArea(points);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    @Override
    public int getPriority() {
        return LandFuncHelper.getPriority(this);
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
    }
}
