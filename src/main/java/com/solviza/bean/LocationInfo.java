/*
 * Pairs an AMap LatLng with an address string and implements Parcelable, so the pair can be passed
 * between Android components.
 */
package com.solviza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class LocationInfo implements Parcelable {

    public LatLng latLng;
    public String address;

    public LocationInfo(LatLng latLng, String address) {
        this.latLng = latLng;
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds latLng first and then address; the reading constructor must use the
        // same order.
        dest.writeParcelable(this.latLng, flags);
        dest.writeString(this.address);
    }

    protected LocationInfo(Parcel in) {
        // Uses LatLng's class loader so the map library's class can be found while unparceling.
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
        this.address = in.readString();
    }

    public static final Parcelable.Creator<LocationInfo> CREATOR = new Parcelable.Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel source) {
            return new LocationInfo(source);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };
}
