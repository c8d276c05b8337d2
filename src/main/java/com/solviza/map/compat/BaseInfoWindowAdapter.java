/*
 * Keeps one info window view per marker: the first request for a marker builds the view through
 * the subclass's createInfoWindow, and every request, first or later, refills it through
 * setupInfoWindow. Subclasses only supply those two steps.
 */
package com.solviza.map.compat;

import android.view.View;

import androidx.annotation.RestrictTo;

import com.amap.api.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;

/**
 * 基础 InfoWindow 适配器
 */
public abstract class BaseInfoWindowAdapter {
    /**
     * Keyed by the Marker object. Entries are only ever added here, never removed.
     */
    private final Map<Marker, View> infoWindows;

    public BaseInfoWindowAdapter() {
        this.infoWindows = new HashMap<>();
    }

    /**
     * 创建 InfoWindow View
     *
     * 此方法不会绑定数据，绑定数据请使用 {@link #setupInfoWindow(View, Marker)}
     */
    public abstract View createInfoWindow(Marker marker);

    /**
     * 设置 InfoWindow View 数据
     */
    public abstract void setupInfoWindow(View infoWindow, Marker marker);

    /**
     * 获取 InfoWindow View
     *
     * 此方法会对每个 InfoWindow View 进行缓存，避免重复 new
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public View getInfoWindow(Marker marker) {
        View infoWindow = infoWindows.get(marker);
        // Only a missing entry triggers creation, so the same view instance is returned for a
        // marker on later calls.
        if (infoWindow == null) {
            infoWindow = createInfoWindow(marker);
            infoWindows.put(marker, infoWindow);
        }
        // Runs on every call, not just after creation, so a cached view shows the marker's current
        // data.
        setupInfoWindow(infoWindow, marker);
        return infoWindow;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Map<Marker, View> getInfoWindows() {
        return infoWindows;
    }
}
