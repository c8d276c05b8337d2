/*
 * Holds a land's int id and name together with a string field map id.
 */
package com.solviza.ui.pro.patrol.bean;

public class FarmLandsBean {
    private String fieldMapId;
    private int landId;
    private String landName;

    public String getFieldMapId() {
        return fieldMapId;
    }

    public int getLandId() {
        return landId;
    }

    public String getLandName() {
        return landName;
    }

    public void setFieldMapId(String fieldMapId) {
        this.fieldMapId = fieldMapId;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }
}
