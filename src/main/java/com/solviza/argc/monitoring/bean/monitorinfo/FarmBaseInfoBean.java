/*
 * Carries a farm's basic details (id, name, area, address, creator, land count, coordinates kept
 * as strings, crop list, type and area codes) and passes them across Android components as a
 * Parcelable. The Parcel constructor reads the twelve fields in exactly the order writeToParcel
 * writes them. A change to one without the other shifts every later field.
 */
package com.solviza.argc.monitoring.bean.monitorinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class FarmBaseInfoBean implements Parcelable {
    private String farmId;
    private String name;
    /**
     * The only primitive field, so it is 0.0 when unset and is parcelled with
     * writeDouble/readDouble rather than as a string.
     */
    private double area;
    private String address;
    private String creator;
    private String landCount;
    private String lng;
    private String lat;
    /**
     * writeStringArray stores the length first, with -1 for null, and createStringArray reads that
     * back. A null array therefore comes back null, and an empty one comes back empty.
     */
    private String[] crop;
    private String type;
    private String areaCode;
    private String unifyFarmId;

    /**
     * Called by CREATOR. Each read must mirror the write at the same position in writeToParcel.
     */
    protected FarmBaseInfoBean(Parcel in) {
        farmId = in.readString();
        name = in.readString();
        area = in.readDouble();
        address = in.readString();
        creator = in.readString();
        landCount = in.readString();
        lng = in.readString();
        lat = in.readString();
        crop = in.createStringArray();
        type = in.readString();
        areaCode = in.readString();
        unifyFarmId = in.readString();
    }

    /**
     * Required by the Parcelable contract. newArray just allocates an array of nulls for the
     * framework to fill.
     */
    public static final Creator<FarmBaseInfoBean> CREATOR = new Creator<FarmBaseInfoBean>() {
        @Override
        public FarmBaseInfoBean createFromParcel(Parcel in) {
            return new FarmBaseInfoBean(in);
        }

        @Override
        public FarmBaseInfoBean[] newArray(int size) {
            return new FarmBaseInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(farmId);
        parcel.writeString(name);
        parcel.writeDouble(area);
        parcel.writeString(address);
        parcel.writeString(creator);
        parcel.writeString(landCount);
        parcel.writeString(lng);
        parcel.writeString(lat);
        parcel.writeStringArray(crop);
        parcel.writeString(type);
        parcel.writeString(areaCode);
        parcel.writeString(unifyFarmId);
    }

    public FarmBaseInfoBean() {
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getLandCount() {
        return landCount;
    }

    public void setLandCount(String landCount) {
        this.landCount = landCount;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String[] getCrop() {
        return crop;
    }

    public void setCrop(String[] crop) {
        this.crop = crop;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getUnifyFarmId() {
        return unifyFarmId;
    }

    public void setUnifyFarmId(String unifyFarmId) {
        this.unifyFarmId = unifyFarmId;
    }
}
