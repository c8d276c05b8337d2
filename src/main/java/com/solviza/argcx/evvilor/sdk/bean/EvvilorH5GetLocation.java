/*
 * Location data exchanged with H5 pages, holding coordinates plus province, city and county names
 * and codes. check() validates the six administrative fields in a fixed order and throws on the
 * first blank one. The name getters turn null or empty values into an empty string. Accessors
 * marked with serialize and deserialize false are kept out of fastjson's property mapping.
 */
package com.solviza.argcx.evvilor.sdk.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * 地理信息
 */
public class EvvilorH5GetLocation extends EvvilorHtmlCommBean {
    public String isDefault="1";
    public String title;
    public String longitude;
    public String latitude;
    public String addressDetails;
    public String cityName;
    public String countyName;
    public String cityCode;
    public String provinceCode;
    public String countyCode;
    public String provinceName;
    /**
     * 地址
     */
    public String address;

    /**
     * Checks province, then city, then county, each name before its code. For example, a
     * provinceName of "NULL" fails at once with the message "province==>>[空值]", and the remaining
     * fields are never checked.
     */
    @JSONField(serialize = false, deserialize = false)
    public void check() throws RuntimeException {
        checkEmptyTxtThrows("province", provinceName);
        checkEmptyTxtThrows("provinceCode", provinceCode);
        checkEmptyTxtThrows("city", cityName);
        checkEmptyTxtThrows("cityCode", cityCode);
        checkEmptyTxtThrows("county", countyName);
        checkEmptyTxtThrows("countyCode", countyCode);
    }

    @JSONField(serialize = false, deserialize = false)
    public void checkEmptyTxtThrows(String txt, String value) throws RuntimeException {
        // The literal text "null" in any letter case counts as empty, along with null and the
        // empty string.
        if (ObjectUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) {
            throw new RuntimeException(txt + "==>>[空值]");
        }

    }

    public String getAddress() {
        if (ObjectUtils.isEmpty(address)) {
            return "";
        }
        return address;
    }

    public String getAddressDetails() {
        if (ObjectUtils.isEmpty(addressDetails)) {
            return "";
        }
        return addressDetails;
    }

    public String getCityName() {
        if (ObjectUtils.isEmpty(cityName)) {
            return "";
        }
        return cityName;
    }

    public String getCountyName() {
        if (ObjectUtils.isEmpty(countyName)) {
            return "";
        }
        return countyName;
    }

    public String getProvinceName() {
        if (ObjectUtils.isEmpty(provinceName)) {
            return "";
        }
        return provinceName;
    }

    /**
     * Latitude comes before longitude in the parameters. Title, address and all three codes stay
     * null, and isDefault keeps "1".
     */
    public EvvilorH5GetLocation(String lat, String lng, String addressDetails, String cityName,
                                  String countyName, String provinceName) {
        this.latitude = lat;
        this.longitude = lng;
        this.addressDetails = addressDetails;
        this.cityName = cityName;
        this.countyName = countyName;
        this.provinceName = provinceName;
    }

    public EvvilorH5GetLocation() {
    }

    @JSONField(serialize = false, deserialize = false)
    public String getLatitude() {
        return latitude;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getLongitude() {
        return longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetails(String addr) {
        this.addressDetails = addr;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * Only latitude has a setter; longitude is set through the constructor or the public field.
     */
    @JSONField(serialize = false, deserialize = false)
    public void setLat(String lat) {
        this.latitude = lat;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
