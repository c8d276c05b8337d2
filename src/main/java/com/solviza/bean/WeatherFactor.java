/*
 * Carries one selectable weather factor, with its key, display name, unit and selected and enabled
 * flags, and can be passed between Android components as a Parcelable. The public constructors
 * leave enabled true.
 */
package com.solviza.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherFactor implements Parcelable{

    public WeatherFactor() {
    }

    public String key;
    public String name;
    public String unit;
    public boolean selected;
    public boolean enabled = true;

    /**
     * Takes name before key, the reverse of the three-argument constructor's key-then-name order.
     */
    public WeatherFactor(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public WeatherFactor(String key, String name, String unit) {
        this.key = key;
        this.name = name;
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in the order name, key, unit, selected, enabled, and the Parcel
        // constructor must read them back in exactly that order; each flag takes one byte, 1 for
        // true, and any nonzero byte reads back as true.
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeString(this.unit);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    protected WeatherFactor(Parcel in) {
        this.name = in.readString();
        this.key = in.readString();
        this.unit = in.readString();
        this.selected = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WeatherFactor> CREATOR =
            new Parcelable.Creator<WeatherFactor>() {
                @Override
                public WeatherFactor createFromParcel(Parcel source) {
                    return new WeatherFactor(source);
                }

                @Override
                public WeatherFactor[] newArray(int size) {
                    return new WeatherFactor[size];
                }
            };
}
