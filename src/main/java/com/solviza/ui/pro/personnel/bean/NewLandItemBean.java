package com.solviza.ui.pro.personnel.bean;

import java.io.Serializable;

/**
 * A field of a surveyed farm (base of LandServiceRecord). Nothing reads its fields yet, so it only
 * carries the field's identity.
 */
public class NewLandItemBean implements Serializable {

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
