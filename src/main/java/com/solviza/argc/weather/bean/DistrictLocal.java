/*
 * Holds the administrative district of a location in five public string fields, each with a getter
 * and setter that read and write it without any check, so every field may be null.
 * WeatherService.getDistrictByLocation returns it.
 */
package com.solviza.argc.weather.bean;

/**
 * The administrative district of a location: its code (adcode) and names.
 */
public class DistrictLocal {
    public String code;
    public String name;
    public String province;
    public String city;
    public String district;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
