/*
 * Collects the values of one publish request as text: several ids, remarks, a type and a list of
 * points whose latitude and longitude are also strings. No field is validated or defaulted, so
 * every getter returns null until its setter has run.
 */
package com.solviza.ui.pro.patrol.bean;

import java.util.List;

public class PublishPatrolBean {

    private String executorId;
    private String farmId;
    private String landId;
    private String proUserId;
    private String remarks;
    private String type;
    /**
     * Stored by reference and null until setPositionList is called; entries keep the order the
     * caller supplied.
     */
    private List<PositionListBean> positionList;

    public String getExecutorId() {
        return executorId;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getLandId() {
        return landId;
    }

    public List<PositionListBean> getPositionList() {
        return positionList;
    }

    public String getProUserId() {
        return proUserId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getType() {
        return type;
    }

    public void setExecutorId(String executorId) {
        this.executorId = executorId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public void setPositionList(List<PositionListBean> positionList) {
        this.positionList = positionList;
    }

    public void setProUserId(String proUserId) {
        this.proUserId = proUserId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Coordinates are kept as strings, so any number formatting chosen by the caller passes
     * through unchanged.
     */
    public static class PositionListBean {

        private String lat;
        private String lon;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
