/*
 * Holder for a patrol record's conversation answer. The record's point, status and creator id sit
 * beside a list of WatchLandConverGroup entries, all private and reached through getters and
 * setters.
 */
package com.solviza.bean;

import java.util.List;

/**
 * A patrol record's conversation: the record's point, status and creator, and the messages
 * grouped by day.
 */
public class WatchLandConver {
    private WatchLandPoint watchLandPoint;
    private String status;
    private String creatorId;
    /**
     * Null until set; nothing here turns it into an empty list.
     */
    private List<WatchLandConverGroup> list;

    public WatchLandPoint getWatchLandPoint() {
        return watchLandPoint;
    }

    public void setWatchLandPoint(WatchLandPoint watchLandPoint) {
        this.watchLandPoint = watchLandPoint;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public List<WatchLandConverGroup> getList() {
        return list;
    }

    public void setList(List<WatchLandConverGroup> list) {
        this.list = list;
    }

    /**
     * The record's position, GeoJSON style: coordinates is [lng, lat].
     */
    public static class WatchLandPoint {
        /**
         * Index 0 is the longitude and index 1 the latitude. A list shorter than two entries gives
         * no usable position.
         */
        private List<Double> coordinates;

        public List<Double> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<Double> coordinates) {
            this.coordinates = coordinates;
        }
    }
}
