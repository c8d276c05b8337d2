/*
 * Holds a crop, a target yield, three nullable nutrient amounts and a point given as lon/lat, and
 * moves them between Android components as a Parcelable. writeToParcel emits the eight fields in
 * one fixed order. Both the Parcel constructor and readFromParcel read them back in that same
 * order. A field added, removed or reordered must therefore change all three together, or later
 * values are read into the wrong fields.
 */
package com.solviza.argc.monitoring.bean.body;

import android.os.Parcel;
import android.os.Parcelable;

public class FertilizerBody implements Parcelable {
    private String cropCode;
    private String cropName;
    private String destYield;
    /**
     * Boxed Double, so null can mean the value was not given. It is parcelled with writeValue,
     * which records the type along with the value, so a null comes back as null.
     */
    private Double nValue;
    private Double pValue;
    private Double kValue;
    /**
     * Primitive, so an unset coordinate is 0.0 rather than null.
     */
    private double lon;
    private double lat;

    public String getCropCode() {
        return cropCode;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getDestYield() {
        return destYield;
    }

    public void setDestYield(String destYield) {
        this.destYield = destYield;
    }

    public Double getnValue() {
        return nValue;
    }

    public void setnValue(Double nValue) {
        this.nValue = nValue;
    }

    public Double getpValue() {
        return pValue;
    }

    public void setpValue(Double pValue) {
        this.pValue = pValue;
    }

    public Double getkValue() {
        return kValue;
    }

    public void setkValue(Double kValue) {
        this.kValue = kValue;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public FertilizerBody() {
    }

    /**
     * Refills an existing instance in place, following the same read order as the Parcel
     * constructor. It does not reset fields first, but every field is overwritten from the parcel.
     */
    public void readFromParcel(Parcel source) {
        cropCode = source.readString();
        cropName = source.readString();
        destYield = source.readString();
        nValue = (Double) source.readValue(Double.class.getClassLoader());
        pValue = (Double) source.readValue(Double.class.getClassLoader());
        kValue = (Double) source.readValue(Double.class.getClassLoader());
        lon = source.readDouble();
        lat = source.readDouble();
    }

    public static final Parcelable.Creator<FertilizerBody> CREATOR = new Parcelable.Creator<FertilizerBody>() {
        @Override
        public FertilizerBody createFromParcel(Parcel source) {
            return new FertilizerBody(source);
        }

        @Override
        public FertilizerBody[] newArray(int size) {
            return new FertilizerBody[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cropCode);
        dest.writeString(cropName);
        dest.writeString(destYield);
        dest.writeValue(nValue);
        dest.writeValue(pValue);
        dest.writeValue(kValue);
        dest.writeDouble(lon);
        dest.writeDouble(lat);
    }

    protected FertilizerBody(Parcel in) {
        cropCode = in.readString();
        cropName = in.readString();
        destYield = in.readString();
        nValue = (Double) in.readValue(Double.class.getClassLoader());
        pValue = (Double) in.readValue(Double.class.getClassLoader());
        kValue = (Double) in.readValue(Double.class.getClassLoader());
        lon = in.readDouble();
        lat = in.readDouble();
    }

}
