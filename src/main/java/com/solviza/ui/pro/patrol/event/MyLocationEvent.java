/*
 * Parcelable location value made of coordinates, an address and an area code, so it can travel in
 * a Parcel or Bundle. When Debug.debug() is true, the no-argument constructor starts with a fixed
 * test address and point. The getters smooth over missing values, giving (0, 0) for absent
 * coordinates and an empty string for an empty address.
 */
package com.solviza.ui.pro.patrol.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;

public class MyLocationEvent implements Parcelable {

    public LatLng latLng;
    private String address;
    private String areaCode;

    public LatLng getLatLng() {
        // A null point is replaced by (0, 0) and kept, so later reads of the public field also see
        // (0, 0) rather than null.
        if (latLng == null) {
            latLng = new LatLng(0, 0);
        }
        return latLng;
    }

    public MyLocationEvent() {
        if (Debug.debug()) {

            address = "SOHO测试地址";
            latLng = new LatLng(39.855320, 116.368840);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int f){
        dest.writeParcelable(this.latLng, f);
        dest.writeString(this.address);
        dest.writeString(this.areaCode);
    }

    public MyLocationEvent(LatLng latLng) {
        this.latLng = latLng;
    }

    public MyLocationEvent(LatLng latLng, String address) {
        this.latLng = latLng;
        this.address = address;
    }

    public MyLocationEvent(LatLng latLng, String address, String areaCode) {
        this.latLng = latLng;
        this.address = address;
        this.areaCode = areaCode;
    }

    protected MyLocationEvent(Parcel in) {
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
        this.address = in.readString();
        this.areaCode = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Creator<MyLocationEvent> CREATOR = new Creator<MyLocationEvent>() {
        @Override
        public MyLocationEvent createFromParcel(Parcel source) {
            return new MyLocationEvent(source);
        }

        @Override
        public MyLocationEvent[] newArray(int size) {
            return new MyLocationEvent[size];
        }
    };

    public String getAddress() {
        // Both null and an empty address come back as "", so callers never get null here;
        // getAreaCode has no such guard.
        return ObjectUtils.isEmpty(address) ? "" : address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
