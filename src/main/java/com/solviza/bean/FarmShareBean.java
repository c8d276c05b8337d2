/*
 * Holds what is shown when a farm is shared: the owner's avatar and name, the farm's name and
 * address, its land count and total area, and its coordinates.
 */
package com.solviza.bean;

public class FarmShareBean {

    private String avatar;

    private String userName;

    private String farmName;

    private String farmAddress;

    private int landCount;

    /**
     * A plain double with no unit attached here; it reads as 0 until set.
     */
    private double landArea;

    /**
     * Latitude and longitude default to 0 when never set, so a 0,0 pair looks the same as missing
     * coordinates.
     */
    private double farmLat;

    private double farmLng;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getFarmAddress() {
        return farmAddress;
    }

    public void setFarmAddress(String farmAddress) {
        this.farmAddress = farmAddress;
    }

    public int getLandCount() {
        return landCount;
    }

    public void setLandCount(int landCount) {
        this.landCount = landCount;
    }

    public double getLandArea() {
        return landArea;
    }

    public void setLandArea(double landArea) {
        this.landArea = landArea;
    }

    public double getFarmLat() {
        return farmLat;
    }

    public void setFarmLat(double farmLat) {
        this.farmLat = farmLat;
    }

    public double getFarmLng() {
        return farmLng;
    }

    public void setFarmLng(double farmLng) {
        this.farmLng = farmLng;
    }
}
