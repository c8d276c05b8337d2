/*
 * Carries a location reported by the page, with coordinates under two name pairs, latitude/lat and
 * longitude/lon, plus address parts. The getters reconcile each pair: the long name wins whenever
 * it is non-empty and is copied into the short one. setLat and setLon write to the long names, so
 * whichever key was filled, getLatitude and getLongitude return it.
 */
package com.solviza.activity.bridge;

import com.blankj.utilcode.util.ObjectUtils;

/**
 *  js 定位传回的参数类
 */
public class H5GetLocation {

    public String latitude;
    public String lat;
    public String longitude;
    public String lon;
    /**
     *  地址标题
     */
    public String address;
    public String title;
    /**
     *  地址详情信息  address title是其缩略语
     */
    String addressDetails;
    /**
     *  城市名称
     */
    String cityName;
    /**
     *  县级名称
     */
    String countyName;
    /**
     *  省市名称
     */
    String provinceName;

    public H5GetLocation() {
    }

    /**
     * Side effect: a non-empty latitude overwrites lat. If latitude is empty the earlier lat is
     * returned, e.g. latitude null and lat "30.5" gives "30.5".
     */
    public String getLatitude() {
        if(ObjectUtils.isNotEmpty(latitude)){
            lat = latitude;
        }
        return lat;
    }

    public String getLongitude() {
        if(ObjectUtils.isNotEmpty(longitude)){
            lon = longitude;
        }
        return lon;
    }

    /**
     * Fills both names of each coordinate pair, so the getters return the given values whichever
     * field a caller reads.
     */
    public H5GetLocation(String latitude,String longitude,String addressDetails,String cityName,String countyName,String provinceName) {
        this.latitude = latitude;
        this.lat = latitude;
        this.longitude = longitude;
        this.lon = longitude;
        this.addressDetails = addressDetails;
        this.cityName = cityName;
        this.countyName = countyName;
        this.provinceName = provinceName;
    }


    public String getAddress() {
        return address;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setLat(String lat) {
         latitude = lat;
    }
    public void setLon(String lon){
        longitude = lon;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
