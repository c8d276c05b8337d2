/*
 * Holds the options for opening the temperature/rain page: the active and source flags, a start
 * date, coordinates and a click listener. Each setter returns this so calls can chain, for example
 * defaultIntent().setLat(a).setLng(b).setActive(true).
 */
package com.solviza.argc.weather.temperature;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import com.solviza.argc.weather.event.OnPageClickListener;

public class TempRainIntent {

    /**
     * 是否活跃区域
     *
     */
    public boolean isActive;
    /**
     * 当前地址是否支持切换
     *
     */
    protected boolean isLocationSwitch = false;
    /**
     * 是否来源于温雨报
     *
     */
    public boolean fromTemp;
    public boolean isMapper;
    /**
     * top选择的日期
     */
    public String startTime;
    public double lat;
    public double lng;
    protected OnPageClickListener onPageClickListener;

    public static TempRainIntent defaultIntent() {
        // Every field starts at its Java default: false for the flags, null for startTime and the
        // listener, and 0.0 for both coordinates.
        return new TempRainIntent();
    }

    /**
     * Builds a new LatLng from lat and lng on each call. It is kept out of fastjson serialization
     * in both directions, so the coordinate is read and written only through the lat and lng
     * fields.
     */
    @JSONField(serialize = false, deserialize = false)
    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }

    public OnPageClickListener getOnPageClickListener() {
        return onPageClickListener;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isFromTemp() {
        return fromTemp;
    }

    public boolean isLocationSwitch() {
        return isLocationSwitch;
    }

    public boolean isMapper() {
        return isMapper;
    }

    public TempRainIntent setActive(boolean active) {
        isActive = active;
        return this;
    }

    public TempRainIntent setFromTemp(boolean fromTemp) {
        this.fromTemp = fromTemp;
        return this;
    }

    public TempRainIntent setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public TempRainIntent setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public TempRainIntent setLocationSwitch(boolean locationSwitch) {
        isLocationSwitch = locationSwitch;
        return this;
    }

    public TempRainIntent setMapper(boolean mapper) {
        this.isMapper = mapper;
        return this;
    }

    public TempRainIntent setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    public TempRainIntent setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }
}
