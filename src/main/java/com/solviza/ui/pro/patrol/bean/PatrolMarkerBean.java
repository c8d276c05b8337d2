/*
 * Carries the filter for the patrol markers on the map: farm, user, type id and a start and end
 * time. All are strings set and read through plain accessors, and it is Serializable for passing
 * between screens.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

/** Query of the patrol markers on the map: farm, user, type and time range. */
public class PatrolMarkerBean implements Serializable {
    private String farmId;
    private String proUserId;
    private String typeId;
    /**
     * The start and end times are strings with no format check. Any field left unset stays null
     * and is handed on as null.
     */
    private String startTime;
    private String endTime;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getProUserId() {
        return proUserId;
    }

    public void setProUserId(String proUserId) {
        this.proUserId = proUserId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
