/*
 * Holds one search reply: a status, info and infocode, a count, and a list of PoisBean entries
 * with nineteen string fields each, such as name, address, location and distance. The outer class
 * implements Serializable while PoisBean does not declare it. No field is parsed, so count is text
 * and need not match the size of pois; callers compare or convert them as they need.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;
import java.util.List;

public class SearchPoiBean implements Serializable{

    /**
     * status, info and infocode are stored as received; nothing here decides which values mean
     * success.
     */
    private String status;
    private String info;
    private String infocode;
    /**
     * Text, not an int, and never derived from pois, so the two can disagree and either can be
     * null.
     */
    private String count;
    private List<PoisBean> pois;

    public String getCount() {
        return count;
    }
    public String getInfo() {
        return info;
    }
    public String getInfocode() {
        return infocode;
    }
    /**
     * Returns the stored list, not a copy, or null when setPois was never called; callers must
     * treat an empty list and null as different cases.
     */
    public List<PoisBean> getPois() {
        return pois;
    }
    public String getStatus() {
        return status;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public void setPois(List<PoisBean> pois) {
        this.pois = pois;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Plain holder with no constructor logic; every field starts null.
     */
    public static class PoisBean {

        private String id;
        private String address;
        private String pcode;
        private String adcode;
        private String pname;
        private String cityname;
        private String type;
        private String typecode;
        private String name;
        /**
         * A single string rather than separate lon and lat fields; any split into numbers happens
         * outside this class.
         */
        private String location;
        private String citycode;
        private String adname;
        /**
         * indoor and navi are kept as opaque strings with no default.
         */
        private String indoor;
        private String navi;
        private String parent;
        /**
         * Distance is text, so sorting results by it needs parsing first; a plain string sort
         * compares characters and puts "10" before "9".
         */
        private String distance;
        /**
         * children and photos are declared as single strings, so any nested structure in them
         * stays unparsed.
         */
        private String children;
        private String photos;
        private String district;

        public String getAdcode() {
            return adcode;
        }

        public String getAddress() {
            return address;
        }

        public String getAdname() {
            return adname;
        }

        public String getDistance() {
            return distance;
        }

        public String getChildren() {
            return children;
        }
        public String getCitycode() {
            return citycode;
        }
        public String getCityname() {
            return cityname;
        }
        public String getDistrict() {
            return district;
        }
        public String getId() {
            return id;
        }
        public String getIndoor() {
            return indoor;
        }
        public String getLocation() {
            return location;
        }
        public String getName() {
            return name;
        }
        public String getNavi() {
            return navi;
        }
        public String getParent() {
            return parent;
        }
        public String getPcode() {
            return pcode;
        }
        public String getPhotos() {
            return photos;
        }
        public String getPname() {
            return pname;
        }
        public String getType() {
            return type;
        }
        public String getTypecode() {
            return typecode;
        }
        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setChildren(String children) {
            this.children = children;
        }
        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }
        public void setCityname(String cityname) {
            this.cityname = cityname;
        }
        public void setDistrict(String district) {
            this.district = district;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setIndoor(String indoor) {
            this.indoor = indoor;
        }
        public void setLocation(String location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }
        public void setNavi(String navi) {
            this.navi = navi;
        }
        public void setParent(String parent) {
            this.parent = parent;
        }

        public void setPcode(String pcode) {
            this.pcode = pcode;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }
    }
}
