package com.solviza.ui.pro.patrol.event;

import java.io.Serializable;

/** Lands picked on the H5 map, as the page's JSON. */
public class H5SecletPointEvent implements Serializable {
    private String json;

    public H5SecletPointEvent() {
    }

    public H5SecletPointEvent(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
