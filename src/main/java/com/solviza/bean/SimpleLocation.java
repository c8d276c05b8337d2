/*
 * Copies latitude, longitude and address parts out of an AMapLocation and derives a short address
 * by stripping province, city and district from the full one. The short address is computed once,
 * in that constructor. The setters store values as given and never recompute it, so changing a
 * part later leaves userSimpleAddress as it was.
 */
package com.solviza.bean;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 高德经纬度定位地址信息
 */
public class SimpleLocation {
    private double userLat;
    private double userLon;
    private String userProvince;
    private String userCity;
    private String userDistrict;
    private String userAddress;
    private String userSimpleAddress;

    /**
     * Leaves every field at its default: coordinates 0.0 and strings null.
     */
    public SimpleLocation() {
    }

    /**
     * aMapLocation must be non-null, since it is read without a check.
     */
    public SimpleLocation(AMapLocation aMapLocation) {
        this.userLat = aMapLocation.getLatitude();

        this.userLon = aMapLocation.getLongitude();

        this.userProvince = aMapLocation.getProvince();
        this.userCity = aMapLocation.getCity();
        this.userDistrict = aMapLocation.getDistrict();
        this.userAddress = aMapLocation.getAddress();
        // With a null or empty address, userSimpleAddress stays null and the three parts stay as
        // returned, possibly null.
        if (!TextUtils.isEmpty(this.userAddress)) {
            // Blank parts become "" because String.replace throws NullPointerException on a null
            // target.
            if (ObjectUtils.isEmpty(userProvince)) {
                userProvince = "";
            }
            if (ObjectUtils.isEmpty(userCity)) {
                userCity = "";
            }
            if (ObjectUtils.isEmpty(userDistrict)) {
                userDistrict = "";
            }
            // replace removes every occurrence, not only a leading one. With province "P", city
            // "C", district "D" and address "PCDRoad 5" the result is "Road 5", and a city name
            // repeated inside the street text is removed as well.
            this.userSimpleAddress = this.userAddress.replace(userProvince, "").replace(userCity, "").replace(userDistrict, "");
        }
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserDistrict() {
        return userDistrict;
    }

    public double getUserLat() {
        return userLat;
    }

    public double getUserLon() {
        return userLon;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public String getUserSimpleAddress() {
        return userSimpleAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public void setUserDistrict(String userDistrict) {
        this.userDistrict = userDistrict;
    }

    public void setUserLat(double userLat) {
        this.userLat = userLat;
    }

    public void setUserLon(double userLon) {
        this.userLon = userLon;
    }

    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public void setUserSimpleAddress(String userSimpleAddress) {
        this.userSimpleAddress = userSimpleAddress;
    }

    @NotNull
    @Override
    public String toString() {
        return "SimpleLocation{" +
                "userLat=" + userLat +
                ", userLon=" + userLon +
                ", userProvince='" + userProvince + '\'' +
                ", userCity='" + userCity + '\'' +
                ", userDistrict='" + userDistrict + '\'' +
                ", userAddress='" + userAddress + '\'' +
                ", userSimpleAddress='" + userSimpleAddress + '\'' +
                '}';
    }
}
