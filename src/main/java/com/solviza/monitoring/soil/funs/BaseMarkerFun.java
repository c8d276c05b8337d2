/*
 * Base for map overlays that each keep a list of markers of one kind. Subclasses fill mMarkers in
 * setData, and the base removes, shows, hides, raises and frames those markers. It is attached to
 * the map as a marker-click observer, and onAttach stores the map that globalView needs to move
 * the camera. Clicks on markers that carry an attached object are passed to the registered
 * listener and reported as handled.
 */
package com.solviza.monitoring.soil.funs;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapMarkerClickObserver;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMarkerFun<T> implements IMapMarkerClickObserver {
    /**
     * Null until onAttach runs, so globalView must not be called before the observer is attached.
     */
    protected IMapFunctions map;
    protected Context context;
    protected List<Marker> mMarkers = new ArrayList<>();
    protected OnMarkerClickListener listener;
    /**
     * Set by showOryHide and reset to false by clear; the base class itself never reads it.
     */
    public boolean isMarkerShow;
    public BaseMarkerFun(Context context) {
        this.context = context;
    }

    public void clear() {
        isMarkerShow = false;
        for (Marker marker : mMarkers) {
            // Each marker is removed from the map before the list is emptied; otherwise it would
            // stay drawn with no reference left to remove it.
            marker.remove();
        }
        mMarkers.clear();
    }

    public abstract void setData(List<T> list,boolean local);

    /**
     * 缩放地图到全域
     */
    public void globalView() {
        // Folds every marker position into one bounds builder, then animates the camera to fit
        // those bounds with a 16 dp margin.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                Stream.of(mMarkers)
                        .map(Marker::getPosition)
                        .reduce(new LatLngBounds.Builder(), LatLngBounds.Builder::include)
                        .build(),
                SizeUtils.dp2px(16));
        map.animateCamera(cameraUpdate);
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
        this.context = context;
    }

    @Override
    public int getPriority() {
        return IMapMarkerClickObserver.super.getPriority();
    }

    @Override
    public void onDetach() {
        IMapMarkerClickObserver.super.onDetach();
    }

    @Override
    public boolean onMarkerClick(MotionEvent event, Marker clickedMarker) {
        // A marker with no attached object returns false, leaving the click unhandled here; one
        // with an object counts as handled even when no listener is set.
        if (clickedMarker != null && clickedMarker.getObject() != null) {
            if (listener != null) listener.onMarkerItemClick(clickedMarker, clickedMarker.getObject());
            return true;
        }
        return false;
    }

    /**
     * 设置标记置顶
     */
    public void setToTop(LatLng latLng) {
        if (mMarkers.size() == 0) return;
        for (Marker marker : mMarkers) {
            // Uses exact LatLng equality. For example, with three markers and one exact match,
            // that marker gets z-index 99999 and the other two get 4000, which also lowers any
            // marker raised earlier.
            if (marker.getPosition().equals(latLng)) {
                marker.setZIndex(99999);
                marker.setToTop();
            } else {
                marker.setZIndex(4000);
            }
        }
    }

    /**
     * 显示或隐藏地图标记
     * @param byUser  是否显示
     */
    public void showOryHide(boolean byUser){
        isMarkerShow = byUser;
        for (Marker marker : mMarkers) {
            marker.setVisible(byUser);
        }
    }

    /**
     * Returns the live list, so any change the caller makes affects what clear, showOryHide and
     * globalView act on.
     */
    public List<Marker> getMarkers() {
        return mMarkers;
    }

    /**
     * Stores the single listener used by onMarkerClick, and a later call replaces it.
     */
    public void setOnFarmerItemClickListener(OnMarkerClickListener listener) {
        this.listener = listener;
    }
}
