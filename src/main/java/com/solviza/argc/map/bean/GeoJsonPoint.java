/*
 * A point with x as longitude and y as latitude, as the two-argument constructor assigns them. It
 * is converted lazily to an AMap LatLng and passed between components as a Parcelable.
 */
package com.solviza.argc.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * 正序的经纬度
 */

@SuppressWarnings("unused")
public class GeoJsonPoint implements Parcelable {


    public String type;

    public double x;
    public double y;

    @JSONField(deserialize = false, serialize = false)
    private LatLng latLng;

    public List<Double> coordinates;

    public GeoJsonPoint() {
    }

    public LatLng toLatLng() {
        // Built once from y then x and cached; later changes to x or y are not reflected.
        if (latLng == null) {
            latLng = new LatLng(y, x);
        }
        return latLng;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only type, x and y are written, so coordinates is null after unparcelling, and the
        // Parcel constructor must read them in this order.
        dest.writeString(this.type);
        dest.writeDouble(this.x);
        dest.writeDouble(this.y);
    }

    public GeoJsonPoint(Double lat, Double lon) {
        this.y = lat;
        this.x = lon;
    }

    protected GeoJsonPoint(Parcel in) {
        this.type = in.readString();
        this.x = in.readDouble();
        this.y = in.readDouble();
    }

    public static final Parcelable.Creator<GeoJsonPoint> CREATOR = new Parcelable.Creator<GeoJsonPoint>() {
        @Override
        public GeoJsonPoint createFromParcel(Parcel source) {
            return new GeoJsonPoint(source);
        }

        @Override
        public GeoJsonPoint[] newArray(int size) {
            return new GeoJsonPoint[size];
        }
    };
}
