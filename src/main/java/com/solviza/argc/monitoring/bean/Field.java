/*
 * Holds a field's id, name, latitude and longitude, and is Parcelable. writeToParcel, the
 * Field(Parcel) constructor and readFromParcel all use the same order: fieldId, fieldName, lat,
 * lon. Changing one of them without the others misreads every later value.
 */
package com.solviza.argc.monitoring.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Field implements Parcelable {
    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    private String fieldId;
    private String fieldName;
    /**
     * lat and lon are primitives, so a Field that never had them set carries 0.0 for each.
     */
    private double lat;
    private double lon;

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fieldId);
        dest.writeString(this.fieldName);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
    }

    protected Field(Parcel in) {
        this.fieldId = in.readString();
        this.fieldName = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
    }

    public static final Parcelable.Creator<Field> CREATOR = new Parcelable.Creator<Field>() {
        @Override
        public Field createFromParcel(Parcel source) {
            return new Field(source);
        }

        @Override
        public Field[] newArray(int size) {
            return new Field[size];
        }
    };

    /**
     * Refills an existing instance in place from the parcel's current position, overwriting all
     * four fields. The parcel must be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.fieldId = source.readString();
        this.fieldName = source.readString();
        this.lat = source.readDouble();
        this.lon = source.readDouble();
    }

    public Field() {
    }
}
