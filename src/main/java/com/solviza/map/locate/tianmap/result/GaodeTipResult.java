/*
 * Holds the place-name search response: a list of places, each with id, name, address, adcode,
 * district and a position kept as text. getLatLonPoint turns that text into an AMap LatLonPoint
 * through LonLat.
 */
package com.solviza.map.locate.tianmap.result;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * 地名搜索结果（高德数据）.
 */
public class GaodeTipResult {

    /**
     * Has no default list and stays null unless set or filled from the response, so check it
     * before iterating.
     */
    private List<PoiBean> pois;

    public List<PoiBean> getPois() {
        return pois;
    }

    public void setPois(List<PoiBean> pois) {
        this.pois = pois;
    }

    public static class PoiBean {
        private String id;
        private String name;
        private String address;
        /** "lng,lat" */
        private String location;
        private String adcode;
        private String district;

        public LatLonPoint getLatLonPoint() {
            // "116.3,39.9" gives latitude 39.9 and longitude 116.3; null, single-part or
            // non-numeric text gives null instead of an exception.
            return LonLat.parse(location);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }
}
