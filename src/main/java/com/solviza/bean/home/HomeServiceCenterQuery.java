/*
 * Serializable query holding user id, coordinates, address, farmer type and mobile. address and
 * mobile are public fields, while the rest are reached through plain getters and setters that
 * return stored values as-is, without defaults. farmerType is a boxed Integer, so it stays null
 * until it is set.
 */
package com.solviza.bean.home;

import java.io.Serializable;

public class HomeServiceCenterQuery implements Serializable {

    private String znId;
    private String lat;
    private String lon;
    public String address;
    private Integer farmerType;
    public String mobile;


    public Integer getFarmerType() {
        return farmerType;
    }

    public void setFarmerType(Integer farmerType) {
        this.farmerType = farmerType;
    }


    public String getLat() {
        return lat;
    }


    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getZnId() {
        return znId;
    }

    public void setZnId(String znId) {
        this.znId = znId;
    }
}
