/*
 * Carries a farm name and a map LatLng between components as a Parcelable. The parcel constructor
 * must read the fields in the same order writeToParcel writes them, name first and then
 * coordinate, so the two methods must change together. Setters return this, so a value can be
 * built in one chained expression.
 */
package com.solviza.argc.weather.disaster;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class WeatherDisasterIntent implements Parcelable {

    private String farmName;

    private LatLng farmLatlng;

    public WeatherDisasterIntent(Parcel in) {
        farmName = in.readString();
        // LatLng's class loader is passed so the nested Parcelable can be recreated.
        farmLatlng = in.readParcelable(LatLng.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(farmName);
        dest.writeParcelable(farmLatlng, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeatherDisasterIntent> CREATOR = new Creator<WeatherDisasterIntent>() {
        @Override
        public WeatherDisasterIntent createFromParcel(Parcel in) {
            return new WeatherDisasterIntent(in);
        }

        @Override
        public WeatherDisasterIntent[] newArray(int size) {
            return new WeatherDisasterIntent[size];
        }
    };

    /**
     * Both fields stay null until their setters are called.
     */
    public WeatherDisasterIntent() {
    }

    public LatLng getFarmLatlng() {
        return farmLatlng;
    }

    public String getFarmName() {
        return farmName;
    }

    public WeatherDisasterIntent setFarmLatlng(LatLng farmLatlng) {
        this.farmLatlng = farmLatlng;
        return this;
    }

    public WeatherDisasterIntent setFarmName(String farmName) {
        this.farmName = farmName;
        return this;
    }
}
