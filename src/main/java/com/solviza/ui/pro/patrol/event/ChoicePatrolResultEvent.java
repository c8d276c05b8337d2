package com.solviza.ui.pro.patrol.event;

import java.io.Serializable;

/** A patrol result was chosen. Posted on the event bus with its id and name. */
public class ChoicePatrolResultEvent implements Serializable {
    private String id;
    private String name;

    public ChoicePatrolResultEvent() {
    }

    public ChoicePatrolResultEvent(String id, String name) {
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
