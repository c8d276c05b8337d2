/*
 * Holds a land chosen on the H5 map: its id, its name and its outline as a list of coordinate
 * points. Everything is set and read through plain accessors, and Serializable lets it travel
 * between screens.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;
import java.util.List;

/** A land picked on the H5 map: id, name and its outline points. */
public class H5SelectPointBean implements Serializable {
    private String landId;
    private String landName;
    /**
     * Null until set. The getter returns this very list, so changes made through it change the
     * bean.
     */
    private List<LnglatBean> lnglat;

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public List<LnglatBean> getLnglat() {
        return lnglat;
    }

    public void setLnglat(List<LnglatBean> lnglat) {
        this.lnglat = lnglat;
    }

    /** One outline point. */
    public static class LnglatBean implements Serializable {
        /**
         * Plain doubles default to 0.0, so a point never set reads as lat 0, lng 0 rather than as
         * missing.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
