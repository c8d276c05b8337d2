/*
 * Carries the result of picking a map point in three parts: a formatted address string, a
 * LocationBean with lon, lat and a keyword, and an AddressComponentBean. The AddressComponentBean
 * splits the address into named parts with codes, distances and positions. All values are strings
 * and none is parsed or checked against another, so formatted_address is not built from the
 * components.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

public class SelectMapBackBean implements Serializable {

    /**
     * Field and accessor names keep the underscore, so the property name is formatted_address
     * wherever names are matched.
     */
    private String formatted_address;
    /**
     * Null until set; the getters return the nested object itself, so edits through it change this
     * bean.
     */
    private AddressComponentBean addressComponent;
    private LocationBean location;

    public AddressComponentBean getAddressComponent() {
        return addressComponent;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setAddressComponent(AddressComponentBean addressComponent) {
        this.addressComponent = addressComponent;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * Seventeen string fields, each with a plain get/set pair; underscore names such as
     * address_position are kept verbatim in the accessors.
     */
    public static class AddressComponentBean {

        private String address;
        private String nation;
        private String province;
        private String city;
        private String county;
        private String town;
        /**
         * Position and distance values are stored as text in whatever unit and format the source
         * supplied, and distances need parsing before any comparison.
         */
        private String address_position;
        private String address_distance;
        private String road;
        private String road_distance;
        /**
         * Each code sits next to its name field but is set independently, so a caller may fill one
         * and leave the other null.
         */
        private String city_code;
        private String province_code;
        private String county_code;
        private String town_code;
        /**
         * poi, poi_position and poi_distance form a group like the address and road fields;
         * nothing ensures all three are set together.
         */
        private String poi;
        private String poi_position;
        private String poi_distance;

        public String getAddress() {
            return address;
        }
        public String getAddress_distance() {
            return address_distance;
        }
        public String getAddress_position() {
            return address_position;
        }
        public String getCity() {
            return city;
        }
        public String getCity_code() {
            return city_code;
        }
        public String getCounty() {
            return county;
        }
        public String getCounty_code() {
            return county_code;
        }
        public String getNation() {
            return nation;
        }
        public String getPoi() {
            return poi;
        }
        public String getPoi_distance() {
            return poi_distance;
        }
        public String getPoi_position() {
            return poi_position;
        }
        public String getProvince() {
            return province;
        }
        public String getProvince_code() {
            return province_code;
        }
        public String getRoad() {
            return road;
        }
        public String getRoad_distance() {
            return road_distance;
        }
        public String getTown() {
            return town;
        }
        public String getTown_code() {
            return town_code;
        }
        public void setAddress(String address) {
            this.address = address;
        }
        public void setAddress_distance(String address_distance) {
            this.address_distance = address_distance;
        }
        public void setAddress_position(String address_position) {
            this.address_position = address_position;
        }
        public void setCity(String city) {
            this.city = city;
        }
        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }
        public void setCounty(String county) {
            this.county = county;
        }
        public void setCounty_code(String county_code) {
            this.county_code = county_code;
        }
        public void setNation(String nation) {
            this.nation = nation;
        }
        public void setPoi(String poi) {
            this.poi = poi;
        }
        public void setPoi_distance(String poi_distance) {
            this.poi_distance = poi_distance;
        }
        public void setPoi_position(String poi_position) {
            this.poi_position = poi_position;
        }
        public void setProvince(String province) {
            this.province = province;
        }
        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }
        public void setRoad(String road) {
            this.road = road;
        }
        public void setRoad_distance(String road_distance) {
            this.road_distance = road_distance;
        }
        public void setTown(String town) {
            this.town = town;
        }
        public void setTown_code(String town_code) {
            this.town_code = town_code;
        }
    }

    /**
     * Holds the chosen point as lon and lat strings plus a keyWord string; no field has a default.
     */
    public static class LocationBean {

        /**
         * Longitude and latitude stay as text here, unlike the double pair in
         * ProgrammeViewBean.FarmvoBean, so they must be parsed before any distance math.
         */
        private String lon;
        private String lat;
        /**
         * Independent of lon and lat; it may be set while the coordinates are null, or the other
         * way round.
         */
        private String keyWord;

        public String getKeyWord() {
            return keyWord;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
