package com.solviza.ui.pro.patrol.event;

import java.io.Serializable;

/** A land direction was chosen. Posted on the event bus with its id and name. */
public class LandDirectionEvent implements Serializable {
    private String id;
    private String name;

    public LandDirectionEvent() {
    }

    public LandDirectionEvent(String id, String name) {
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
