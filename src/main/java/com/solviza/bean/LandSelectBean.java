/*
 * Pairs a land id with its display name as mutable strings. toString prints both fields.
 */
package com.solviza.bean;

public class LandSelectBean {

    private String landId;
    private String landName;

    /**
     * Neither argument is checked, so either field may hold null.
     */
    public LandSelectBean(String landId, String landName) {
        this.landId = landId;
        this.landName = landName;
    }

    public String getLandId() {
        return landId;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    @Override
    public String toString() {
        return "LandSelectBean{" +
                "landId='" + landId + '\'' +
                ", landName='" + landName + '\'' +
                '}';
    }
}
