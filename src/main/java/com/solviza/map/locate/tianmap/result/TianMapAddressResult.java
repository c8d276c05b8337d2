/*
 * Holds the geocoding response: the position matched for an address, with its level and the
 * keyword it was found for.
 */
package com.solviza.map.locate.tianmap.result;

/**
 * 天地图地理编码结果.
 */
public class TianMapAddressResult {

    /**
     * Stays null unless set, for example when the response has no location.
     */
    private LocationBean location;

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public static class LocationBean {
        /**
         * Plain doubles, so a missing coordinate reads as 0.0 rather than null; callers cannot
         * tell it apart from a real zero.
         */
        private double lon;
        private double lat;
        private String level;
        private String keyWord;

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }
    }
}
