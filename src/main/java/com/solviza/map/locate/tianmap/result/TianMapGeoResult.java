/*
 * Holds the reverse-geocoding response: the whole address as one string, plus its parts from
 * nation down to road and nearby POI, with codes for province, city and county. Field and accessor
 * names keep the response's snake_case keys, such as getCity_code, so renaming them would change
 * the key a value is read from.
 */
package com.solviza.map.locate.tianmap.result;

/**
 * 天地图逆地理编码结果.
 */
public class TianMapGeoResult {

    /**
     * The whole address as one string; addressComponent carries the same address split into parts.
     */
    private String formatted_address;
    /**
     * Stays null unless set, for example when the response has no breakdown.
     */
    private AddressBean addressComponent;

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public AddressBean getAddressComponent() {
        return addressComponent;
    }

    public void setAddressComponent(AddressBean addressComponent) {
        this.addressComponent = addressComponent;
    }

    /**
     * Every part is a separate string; a part absent from the response stays null.
     */
    public static class AddressBean {
        private String address;
        private String city;
        /**
         * The codes are strings, so any leading zeros are kept as received.
         */
        private String city_code;
        private String county;
        private String county_code;
        private String nation;
        private String poi;
        private String province;
        private String province_code;
        private String road;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCounty_code() {
            return county_code;
        }

        public void setCounty_code(String county_code) {
            this.county_code = county_code;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getPoi() {
            return poi;
        }

        public void setPoi(String poi) {
            this.poi = poi;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince_code() {
            return province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public String getRoad() {
            return road;
        }

        public void setRoad(String road) {
            this.road = road;
        }
    }
}
