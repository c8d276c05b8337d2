package com.solviza.ui.pro.growth.bean;

import java.io.Serializable;

/** A choice of the growth survey filters (farm, land, sign): id, name and whether it is ticked. */
public class SurveyBean implements Serializable {
    private String id;
    private String name;
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
