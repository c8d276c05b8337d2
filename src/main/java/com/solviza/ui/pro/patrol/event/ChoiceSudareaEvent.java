package com.solviza.ui.pro.patrol.event;

import java.io.Serializable;

/** A sub-area was chosen. Posted on the event bus with its id and name. */
public class ChoiceSudareaEvent implements Serializable {
    private String id;
    private String name;

    public ChoiceSudareaEvent() {
    }

    public ChoiceSudareaEvent(String id, String name) {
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
