package com.solviza.ui.pro.patrol.event;

import java.io.Serializable;

/** An option of a dictionary picker was chosen: which picker (its title), and the option's id and name. */
public class SelectOptionEvent implements Serializable {
    private String title;
    private String id;
    private String name;

    public SelectOptionEvent() {
    }

    public SelectOptionEvent(String title, String id, String name) {
        this.title = title;
        this.id = id;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
