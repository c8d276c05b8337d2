/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A base-map point of interest: name, position and id.
 */
public class Poi implements Parcelable {

    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    public String getName() {
        return name;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }

    public String getPoiId() {
        return poiId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Poi)) return false;
        Poi that = (Poi) o;
        return java.util.Objects.equals(name, that.name) && java.util.Objects.equals(coordinate, that.coordinate)
                && java.util.Objects.equals(poiId, that.poiId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, coordinate, poiId);
    }

    @Override
    public String toString() {
        return "poiid " + poiId + " name:" + name + "  coordinate:" + coordinate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(coordinate, flags);
        dest.writeString(poiId);
    }

    public static final Creator<Poi> CREATOR = new Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel in) {
            String name = in.readString();
            LatLng coordinate = in.readParcelable(LatLng.class.getClassLoader());
            return new Poi(name, coordinate, in.readString());
        }

        @Override
        public Poi[] newArray(int size) {
            return new Poi[size];
        }
    };
}
