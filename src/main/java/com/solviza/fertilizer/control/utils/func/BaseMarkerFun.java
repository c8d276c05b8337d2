/*
 * Base for map marker layers: a subclass turns a list of items into markers in setData and records
 * each in mMarkers, and this class then clears, hides, raises or frames those markers as a group.
 * The map is only set in onAttach, so setData and globalFarmers need the layer attached first.
 * Marker clicks are forwarded to the listener together with the object stored on the marker.
 */
package com.solviza.fertilizer.control.utils.func;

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
import com.solviza.map.observer.IMapObserver;

import com.solviza.map.observer.LandFuncHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMarkerFun<T> implements IMapObserver, IMapMarkerClickObserver {

    /**
     * 传个Map进来，用于添加标记等操作
     */
    protected IMapFunctions map;

    /**
     * Marker列表，要删标记时，方便一点
     */
    protected List<Marker> mMarkers = new ArrayList<>();

    protected Context context;

    /**
     * 标记点击回调
     */
    protected BaseMarkerFun.OnMakerItemClickListener listener;

    public BaseMarkerFun(Context context) {
        this.context = context;
    }

    /**
     * 设置数据，集成后，只需要实现这个方法，然后在此方法实现标记的添加
     */
    public abstract void setData(List<T> results, boolean isAppend);

    /**
     * 删除全部标记
     */
    public void clear() {
        // Each marker is removed from the map before the list is emptied, so no marker stays on
        // the map without a reference here.
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    /**
     * 全局显示
     */
    public void globalFarmers() {
        // Folds every marker position into one bounds builder, then animates the camera so all of
        // them fit with 16 dp padding.
        LatLngBounds bounds = Stream.of(mMarkers).map(Marker::getPosition).reduce(new LatLngBounds.Builder(), LatLngBounds.Builder::include).build();
        CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(bounds, SizeUtils.dp2px(16));
        map.animateCamera(newLatLngBounds);
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
        this.context = context;
    }

    @Override
    public boolean onMarkerClick(MotionEvent e, Marker marker) {
        // Only markers carrying an object count as this layer's; returning true consumes the click
        // even when no listener is set, while false leaves the click to other observers.
        if (marker != null && marker.getObject() != null) {
            if (listener != null) {
                listener.onMarkerItemClick(marker.getObject(), marker);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将目标点设置到最顶层
     */
    public void setToTop(LatLng latLng){
        if (0 == mMarkers.size()) {
            return;
        }

        for (Marker marker : mMarkers) {
            // LatLng equality is exact, so the target must match a marker position precisely; the
            // match goes to z-index 99999 and every other marker drops to 4000, below the 5000
            // that DeviceMapFun gives markers at creation.
            if (marker.getPosition().equals(latLng)) {
                marker.setZIndex(99999);
                marker.setToTop();
            } else {
                marker.setZIndex(4000);
            }
        }
    }

    /**
     * 隐藏或者显示标记
     */
    public void showOryHide(boolean isVisible){
        for (Marker marker : mMarkers) {
            marker.setVisible(isVisible);
        }
    }

    /**
     * 获得所有标记
     */
    public List<Marker> getMarkers() {
        // Callers get the live list, so any change they make alters what clear, setToTop and
        // showOryHide act on.
        return mMarkers;
    }

    /**
     * 设置标记点击监听
     */
    public void setOnItemClickListener(OnMakerItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getPriority() {
        return LandFuncHelper.getPriority(this);
    }

    @Override
    public void onDetach() {
        LandFuncHelper.onDetach(this);
    }

    /**
     * 标记点击回调接口
     */
    public interface OnMakerItemClickListener{
        void onMarkerItemClick(Object obj, Marker marker);
    }
}
