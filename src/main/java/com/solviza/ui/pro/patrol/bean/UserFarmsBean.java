/*
 * Serializable holder of a farm's id, display name and map id, all strings read and written
 * through plain getters and setters with no checks.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

/** A farm of the user: id, name and map id. */
public class UserFarmsBean implements Serializable {
    private String id;
    private String farmName;
    private String mapId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }
}
