/*
 * Observation item with an id, a name, a string value and a display order, kept in private fields
 * behind getters and setters.
 */
package com.solviza.bean;

/**
 * 观测项 of a phenophase, as stored in the local land database.
 */
public class ObserveInfoDetail {
    private String id;
    private String name;
    private String value;
    /**
     * Plain int, so it is 0 when unset.
     */
    private int showorder;

    public ObserveInfoDetail() {
    }

    /**
     * Leaves showorder at 0; set it separately when the order matters.
     */
    public ObserveInfoDetail(String id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getShoworder() {
        return showorder;
    }

    public void setShoworder(int showorder) {
        this.showorder = showorder;
    }
}
