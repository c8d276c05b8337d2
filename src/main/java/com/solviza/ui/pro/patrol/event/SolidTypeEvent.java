package com.solviza.ui.pro.patrol.event;

import java.io.Serializable;

/** A soil type was chosen. Posted on the event bus with its id and name. */
public class SolidTypeEvent implements Serializable {
    private String id;
    private String name;

    public SolidTypeEvent() {
    }

    public SolidTypeEvent(String id, String name) {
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
