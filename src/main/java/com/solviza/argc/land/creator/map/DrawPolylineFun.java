/*
 * Collects LatLng points into a single red polyline on the map and measures them. addPoint stores
 * a point unless it repeats the last one, then draw creates the polyline on first use or updates
 * its points. Nothing is drawn until onAttach supplies the map. clear drops the points and the
 * line, while onDetach removes only the line.
 */
package com.solviza.argc.land.creator.map;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.locate.Locate;
import com.solviza.map.observer.IMapObserver;

import com.solviza.map.observer.LandFuncHelper;

import java.util.ArrayList;
import java.util.List;

public class DrawPolylineFun implements IMapObserver {

    private IMapFunctions map;
    private final List<LatLng> points = new ArrayList<>();
    private Polyline mPolyline;

    private void draw() {
        if (map == null) {
            return;
        }
        // Creates the overlay once and afterwards only replaces its points, so each instance keeps
        // at most one polyline on the map.
        if (mPolyline == null) {
            PolylineOptions options = new PolylineOptions()
                    .addAll(points)
                    .color(Color.RED)
                    .zIndex(100)
                    .width(SizeUtils.dp2px(1));
            mPolyline = map.addPolyline(options);
        } else {
            mPolyline.setPoints(points);
        }
    }

    public void addPoint(LatLng latLng) {
        // Only consecutive duplicates are dropped: adding A, A, B stores A, B, while A, B, A keeps
        // all three. Points added before onAttach are kept and drawn on the next add.
        if (points.isEmpty() || !latLng.equals(points.get(points.size() - 1))) {
            points.add(latLng);
            draw();
        }
    }

    public void clear() {
        points.clear();
        if (mPolyline != null) {
            mPolyline.remove();
        }
        mPolyline = null;
    }

    /**
     * Sums the distances between consecutive points, so a path A, B, C yields AB + BC; zero or one
     * point gives 0.
     */
    public float getDistance() {
        LatLng latLng = null;
        float sum = 0;
        for (LatLng point : points) {
            if (latLng != null) {
                sum += AMapUtils.calculateLineDistance(latLng, point);
            }
            latLng = point;
        }
        if (Locate.DEBUG) {
            for (LatLng point : points) {
                Log.e("距离", "====>>[" + point.latitude + "]" + point.longitude);
            }
            Log.e("距离", "坐标点[" + points.size() + "]个,距离:" + sum);
        }
        return sum;
    }

    @Override
    public void onDetach() {
        if (mPolyline != null) {
            mPolyline.remove();
        }
        mPolyline = null;
    }

    public float getArea() {
        // Uses the points as a closed ring, in the order they were added.
        return AMapUtils.calculateArea(points);
    }

    public List<LatLng> getPoints() {
        // Returns the live list, so outside edits skip the duplicate check and do not redraw.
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
