package com.solviza.bean;

/**
 * A phenophase (物候期) as listed in a pop-up.
 */
public class PhenophaseDetailVo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
