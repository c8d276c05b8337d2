/*
 * Carries the descriptive values of one field for a land evaluation. All eight values, including
 * coordinates, area, altitude and slope, are held as strings, so no number parsing or range check
 * happens here. It is Parcelable: writeToParcel, the protected constructor and readFromParcel
 * share one order, and that order differs from the declaration order.
 */
package com.solviza.argc.monitoring.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LandEvaluationBody implements Parcelable {
    /**
     * Every field starts as null. Parcel.writeString and readString carry null through, so a null
     * value survives a round trip.
     */
    private String farmAddress;
    private String fieldAltitude;
    private String fieldArea;
    private String fieldId;
    private String fieldLat;
    private String fieldLon;
    private String fieldName;
    private String fieldSlop;

    public String getFarmAddress() {
        return farmAddress;
    }

    public String getFieldAltitude() {
        return fieldAltitude;
    }

    public String getFieldArea() {
        return fieldArea;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldLat() {
        return fieldLat;
    }

    public String getFieldLon() {
        return fieldLon;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldSlop() {
        return fieldSlop;
    }

    public void setFarmAddress(String farmAddress) {
        this.farmAddress = farmAddress;
    }

    public void setFieldAltitude(String fieldAltitude) {
        this.fieldAltitude = fieldAltitude;
    }

    public void setFieldArea(String fieldArea) {
        this.fieldArea = fieldArea;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldLat(String fieldLat) {
        this.fieldLat = fieldLat;
    }

    public void setFieldLon(String fieldLon) {
        this.fieldLon = fieldLon;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldSlop(String fieldSlop) {
        this.fieldSlop = fieldSlop;
    }

    public LandEvaluationBody() {
    }


    /**
     * Writes fieldName, fieldSlop, fieldAltitude, farmAddress, fieldLon, fieldLat, fieldId,
     * fieldArea in that order. Because every slot is a string, swapping two lines in only one
     * place would not fail; it would silently put, for example, the longitude into fieldLat.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fieldName);
        dest.writeString(this.fieldSlop);
        dest.writeString(this.fieldAltitude);
        dest.writeString(this.farmAddress);
        dest.writeString(this.fieldLon);
        dest.writeString(this.fieldLat);
        dest.writeString(this.fieldId);
        dest.writeString(this.fieldArea);
    }

    /**
     * Refills this instance in place in the same order as writeToParcel, overwriting all eight
     * fields from the parcel's current position.
     */
    public void readFromParcel(Parcel source) {
        this.fieldName = source.readString();
        this.fieldSlop = source.readString();
        this.fieldAltitude = source.readString();
        this.farmAddress = source.readString();
        this.fieldLon = source.readString();
        this.fieldLat = source.readString();
        this.fieldId = source.readString();
        this.fieldArea = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by CREATOR to build a new instance. Its read order must stay identical to writeToParcel
     * and readFromParcel.
     */
    protected LandEvaluationBody(Parcel in) {
        this.fieldName = in.readString();
        this.fieldSlop = in.readString();
        this.fieldAltitude = in.readString();
        this.farmAddress = in.readString();
        this.fieldLon = in.readString();
        this.fieldLat = in.readString();
        this.fieldId = in.readString();
        this.fieldArea = in.readString();
    }

    public static final Creator<LandEvaluationBody> CREATOR = new Creator<LandEvaluationBody>() {
        @Override
        public LandEvaluationBody createFromParcel(Parcel source) {
            return new LandEvaluationBody(source);
        }

        @Override
        public LandEvaluationBody[] newArray(int size) {
            return new LandEvaluationBody[size];
        }
    };
}
