/*
 * Holds one field's crop identifiers as five nullable strings and lets them move between Android
 * components as a Parcelable. writeToParcel flattens the strings in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order. Plain
 * setters fill an instance built with the no-argument constructor.
 */
package com.solviza.argc.monitor.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Land implements Parcelable{

    private String fieldId;
    private String cropCode;
    private String cropName;
    private String cropCategoryId;
    private String cropVarietyCode;

    /**
     * Android looks up this static CREATOR by name to rebuild Land objects; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<Land> CREATOR = new Parcelable.Creator<Land>() {

        @Override
        public Land createFromParcel(Parcel source) {
            return new Land(source);
        }

        @Override
        public Land[] newArray(int size) {
            return new Land[size];
        }
    };




    public Land() {
    }



    /**
     * The write order fieldId, cropCode, cropName, cropCategoryId, cropVarietyCode must stay
     * identical to the read order in Land(Parcel); swapping two lines would silently put values
     * into the wrong fields. Null strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fieldId);
        dest.writeString(this.cropCode);
        dest.writeString(this.cropName);
        dest.writeString(this.cropCategoryId);
        dest.writeString(this.cropVarietyCode);
    }

    protected Land(Parcel in) {
        this.fieldId = in.readString();
        this.cropCode = in.readString();
        this.cropName = in.readString();
        this.cropCategoryId = in.readString();
        this.cropVarietyCode = in.readString();
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCropCategoryId() {
        return cropCategoryId;
    }

    public String getCropCode() {
        return cropCode;
    }

    public String getCropName() {
        return cropName;
    }

    public String getCropVarietyCode() {
        return cropVarietyCode;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setCropCategoryId(String cropCategoryId) {
        this.cropCategoryId = cropCategoryId;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setCropVarietyCode(String cropVarietyCode) {
        this.cropVarietyCode = cropVarietyCode;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }
}
