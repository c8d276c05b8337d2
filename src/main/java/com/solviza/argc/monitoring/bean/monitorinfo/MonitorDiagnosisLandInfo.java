/*
 * Holds one land plot's record (ids, name, area, position, crop, boundary coordinates, variety,
 * tags) together with its farm's details and a monitor int, so it can be passed between Android
 * components as a Parcelable. Data leaves through writeToParcel and comes back through either the
 * Parcel constructor (via CREATOR) or readFromParcel on an existing instance. All three walk the
 * fields in the same fixed order, so any field added, removed or reordered in one must be changed
 * identically in the other two.
 */
package com.solviza.argc.monitoring.bean.monitorinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 田块信息
 * 田块是一个集合，可有多种tag
 */
public class MonitorDiagnosisLandInfo implements Parcelable {
    /**适配多种type的田块*/
    private String fieldId;                         //田块id
    private String originalFieldId;                 //原始田块id
    private String fieldName;                       //田块名称
    private Double fieldArea;                       //田块面积
    private String lon;                             //经度
    private String lat;                             //纬度
    private String cropName;                        //作物名称
    private String coordinates;                     //田块别点坐标组
    private String varietypName;                    //作物品种名称
    private String varietypCode;                    //作物品种code
    private ArrayList<LandTag> tag;                 //田块标签

    /**农场信息*/
    private String farmId;                          //农场ID
    private String farmName;                        //农场名称
    private String farmType;                        //农场类型
    private String farmBusinessType;                //农场经营模式

    /**
     * Plain int with no initializer, so it is 0 until set or read from a parcel.
     */
    private int monitor;

    /**
     * Only the seven strings set here start as empty strings; fieldArea, tag, the four farm fields
     * and both variety fields stay null.
     */
    public MonitorDiagnosisLandInfo() {
        this.fieldId = "";
        this.originalFieldId = "";
        this.fieldName = "";
        this.lon = "";
        this.lat = "";
        this.cropName = "";
        this.coordinates = "";
    }

    /**
     * Refills this instance from a parcel positioned at data written by writeToParcel; a read in
     * the wrong position shifts every later field onto the wrong value.
     */
    public void readFromParcel(Parcel source) {
        this.fieldId = source.readString();
        this.originalFieldId = source.readString();
        this.fieldName = source.readString();
        // Paired with writeValue, which records a type marker, so a null area comes back as null
        // rather than failing as a primitive double read would.
        this.fieldArea = (Double) source.readValue(Double.class.getClassLoader());
        this.lon = source.readString();
        this.lat = source.readString();
        this.cropName = source.readString();
        this.coordinates = source.readString();
        // Paired with writeTypedList; a null list is written as a -1 count and read back as null,
        // while an empty list comes back as a new empty list.
        this.tag = source.createTypedArrayList(LandTag.CREATOR);
        this.farmId = source.readString();
        this.farmName = source.readString();
        this.farmType = source.readString();
        this.farmBusinessType = source.readString();
        this.monitor = source.readInt();
        // The variety fields are read last, after monitor, not in their declaration position; this
        // matches the write order and must stay that way.
        this.varietypName = source.readString();
        this.varietypCode = source.readString();
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout: ids and name, area, lon, lat, crop,
        // coordinates, tags, the four farm fields, monitor, then variety name and code.
        dest.writeString(this.fieldId);
        dest.writeString(this.originalFieldId);
        dest.writeString(this.fieldName);
        dest.writeValue(this.fieldArea);
        dest.writeString(this.lon);
        dest.writeString(this.lat);
        dest.writeString(this.cropName);
        dest.writeString(this.coordinates);
        dest.writeTypedList(this.tag);
        dest.writeString(this.farmId);
        dest.writeString(this.farmName);
        dest.writeString(this.farmType);
        dest.writeString(this.farmBusinessType);
        dest.writeInt(this.monitor);
        dest.writeString(this.varietypName);
        dest.writeString(this.varietypCode);
    }

    /**
     * Performs the same reads as readFromParcel, in the same order, for a new instance; the two
     * must be kept in step.
     */
    protected MonitorDiagnosisLandInfo(Parcel in) {
        this.fieldId = in.readString();
        this.originalFieldId = in.readString();
        this.fieldName = in.readString();
        this.fieldArea = (Double) in.readValue(Double.class.getClassLoader());
        this.lon = in.readString();
        this.lat = in.readString();
        this.cropName = in.readString();
        this.coordinates = in.readString();
        this.tag = in.createTypedArrayList(LandTag.CREATOR);
        this.farmId = in.readString();
        this.farmName = in.readString();
        this.farmType = in.readString();
        this.farmBusinessType = in.readString();
        this.monitor = in.readInt();
        this.varietypName = in.readString();
        this.varietypCode = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<MonitorDiagnosisLandInfo> CREATOR = new Creator<MonitorDiagnosisLandInfo>() {
        public MonitorDiagnosisLandInfo createFromParcel(Parcel source) {
            return new MonitorDiagnosisLandInfo(source);
        }

        // Only allocates an array of nulls of the requested size; the framework fills it.
        public MonitorDiagnosisLandInfo[] newArray(int size) {
            return new MonitorDiagnosisLandInfo[size];
        }
    };

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no special-content flags are reported.
        return 0;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public String getCropName() {
        return cropName;
    }

    public String getFarmBusinessType() {
        return farmBusinessType;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public String getFarmType() {
        return farmType;
    }

    public Double getFieldArea() {
        return fieldArea;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public int getMonitor() {
        return monitor;
    }

    public String getOriginalFieldId() {
        return originalFieldId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object's tags.
     */
    public ArrayList<LandTag> getTag() {
        return tag;
    }

    public String getVarietypCode() {
        return varietypCode;
    }

    public String getVarietypName() {
        return varietypName;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setFarmBusinessType(String farmBusinessType) {
        this.farmBusinessType = farmBusinessType;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setFarmType(String farmType) {
        this.farmType = farmType;
    }

    /**
     * Accepts null, which writeToParcel can carry because the area is written with writeValue.
     */
    public void setFieldArea(Double fieldArea) {
        this.fieldArea = fieldArea;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMonitor(int monitor) {
        this.monitor = monitor;
    }

    public void setOriginalFieldId(String originalFieldId) {
        this.originalFieldId = originalFieldId;
    }

    /**
     * Stores the given reference without copying; later edits to that list show up here.
     */
    public void setTag(ArrayList<LandTag> tag) {
        this.tag = tag;
    }

    public void setVarietypCode(String varietypCode) {
        this.varietypCode = varietypCode;
    }

    public void setVarietypName(String varietypName) {
        this.varietypName = varietypName;
    }
}
