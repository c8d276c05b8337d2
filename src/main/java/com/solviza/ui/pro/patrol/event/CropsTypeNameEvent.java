package com.solviza.ui.pro.patrol.event;

import java.io.Serializable;

/** A crop variety was chosen. Posted on the event bus with its id and name. */
public class CropsTypeNameEvent implements Serializable {
    private String id;
    private String name;

    public CropsTypeNameEvent() {
    }

    public CropsTypeNameEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
