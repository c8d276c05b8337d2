/*
 * Holds the POI search response: a list of places with name, address, a longitude-first position
 * kept as text, and names and codes for province, city and county. getLatLonPoint turns the
 * position text into an AMap LatLonPoint through LonLat.
 */
package com.solviza.map.locate.tianmap.result;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * 天地图 POI 搜索结果.
 */
public class TianMapPoiResult {

    /**
     * Has no default empty list and stays null unless set, so check it before iterating.
     */
    private List<PoiBean> pois;

    public List<PoiBean> getPois() {
        return pois;
    }

    public void setPois(List<PoiBean> pois) {
        this.pois = pois;
    }

    /**
     * Uses camelCase keys, unlike the snake_case address parts of TianMapGeoResult.
     */
    public static class PoiBean {
        private String name;
        private String address;
        /** "lon,lat" */
        private String lonlat;
        private String province;
        /**
         * The codes are strings, so any leading zeros are kept as received.
         */
        private String provinceCode;
        private String city;
        private String cityCode;
        private String county;
        private String countyCode;

        /**
         * The position parsed from lonlat, or null when it is missing or malformed.
         */
        public LatLonPoint getLatLonPoint() {
            // For "121.47 31.23" the whitespace split gives latitude 31.23 and longitude 121.47.
            return LonLat.parse(lonlat);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * The raw text as received; getLatLonPoint parses it again on every call without caching
         * the result.
         */
        public String getLonlat() {
            return lonlat;
        }

        public void setLonlat(String lonlat) {
            this.lonlat = lonlat;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }
    }
}
