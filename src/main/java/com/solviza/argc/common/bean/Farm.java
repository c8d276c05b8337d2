/*
 * Carries one farm between the server, fastjson and the screens. Public fields hold the server's
 * values, and getLatLng turns the two optional coordinates into a map position. The Parcelable
 * part writes and reads every field in one fixed order, so a Farm can travel inside a Parcel.
 * Boxed fields (lat, lng, farmSource) may be null, while primitive ones fall back to 0 when
 * absent.
 */
package com.solviza.argc.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;


/**
 * A farm as the server and the screens know it.
 */
public class Farm implements Parcelable {


    public String id;
    public String name;
    /** 统一农场 id */
    public String unifyFarmId;
    /**
     * Boxed so that a farm without coordinates keeps null here rather than 0.0, which getLatLng
     * relies on.
     */
    public Double lat;
    public Double lng;
    public String province;
    public String city;
    public String district;
    public String address;
    public String regionCode;
    /** 面积（亩） */
    public double area;
    /** 地块个数 */
    public int count;
    /** "1" 为默认农场 */
    public String isDefault;
    /** 1 为已删除 */
    public int isDel;
    /** 1 为样例农场 */
    public int sample;
    public String farmerType;
    public String cropName;
    public String cropIcon;
    public String flag;
    public String created;
    /** 高精度遥感状态 */
    public String highPrecisionRemoteSensingStatus;
    /** 高清遥感图生成状态 */
    public String generateStatus;
    /** 农场来源 */
    public Integer farmSource;
    /** 来源（应用配置的 source） */
    public int source;
    /** 0 不展示土壤肥力，1 展示 */
    public int showSoilFertility;

    /**
     * Leaves every reference field null and area, count, isDel, sample, source and
     * showSoilFertility at 0.
     */
    public Farm() {
    }

    /**
     * 是否为样例农场
     */
    public boolean isSample() {
        // Only the value 1 counts; 0 or any other number gives false.
        return sample == 1;
    }

    /**
     * The farm's position, or null when it has none.
     */
    @Nullable
    @JSONField(serialize = false, deserialize = false)
    public LatLng getLatLng() {
        // Either coordinate missing means no position at all: a farm with lat 30.5 and lng null
        // returns null.
        if (lat == null || lng == null) {
            return null;
        }
        return new LatLng(lat, lng);
    }

    // region about parcel
    protected Farm(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.unifyFarmId = in.readString();
        // Uses readValue rather than readDouble, matching writeValue, so a null coordinate
        // survives the trip.
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
        this.lng = (Double) in.readValue(Double.class.getClassLoader());
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.regionCode = in.readString();
        // Primitive fields use the typed reads, and each must line up with the same type at the
        // same position in writeToParcel, or every later field is read wrong.
        this.area = in.readDouble();
        this.count = in.readInt();
        this.isDefault = in.readString();
        this.isDel = in.readInt();
        this.sample = in.readInt();
        this.farmerType = in.readString();
        this.cropName = in.readString();
        this.cropIcon = in.readString();
        this.flag = in.readString();
        this.created = in.readString();
        this.highPrecisionRemoteSensingStatus = in.readString();
        this.generateStatus = in.readString();
        this.farmSource = (Integer) in.readValue(Integer.class.getClassLoader());
        this.source = in.readInt();
        this.showSoilFertility = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay the one Farm(Parcel) reads.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.unifyFarmId);
        // writeValue records the null case too, which writeDouble could not.
        dest.writeValue(this.lat);
        dest.writeValue(this.lng);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeString(this.regionCode);
        dest.writeDouble(this.area);
        dest.writeInt(this.count);
        dest.writeString(this.isDefault);
        dest.writeInt(this.isDel);
        dest.writeInt(this.sample);
        dest.writeString(this.farmerType);
        dest.writeString(this.cropName);
        dest.writeString(this.cropIcon);
        dest.writeString(this.flag);
        dest.writeString(this.created);
        dest.writeString(this.highPrecisionRemoteSensingStatus);
        dest.writeString(this.generateStatus);
        // Nullable like lat and lng, so it goes through writeValue as well.
        dest.writeValue(this.farmSource);
        dest.writeInt(this.source);
        dest.writeInt(this.showSoilFertility);
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the fields.
        return 0;
    }

    public static final Creator<Farm> CREATOR = new Creator<Farm>() {
        @Override
        public Farm createFromParcel(Parcel source) {
            // Rebuilds the farm through the Parcel constructor, which reads fields in
            // writeToParcel's order.
            return new Farm(source);
        }

        @Override
        public Farm[] newArray(int size) {
            return new Farm[size];
        }
    };
    // endregion
}
