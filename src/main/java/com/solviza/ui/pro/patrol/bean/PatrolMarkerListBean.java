/*
 * Holds one patrol record as a map marker: its id, its type id and a point given as lat and lon
 * strings. Everything is set and read through plain accessors.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

/** A patrol record placed on the map. */
public class PatrolMarkerListBean implements Serializable {
    private String id;
    private String typeId;
    /**
     * The coordinates are strings, so they must be parsed to numbers before a marker can be
     * placed. An unset value stays null.
     */
    private String lat;
    private String lon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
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
}
