package com.solviza.ui.pro.personnel.bean;

import java.io.Serializable;

/**
 * A handheld hired-hand account linked to a farm (FarmBean.employeeList). Nothing reads its
 * fields yet, so it only carries the account's identity.
 */
public class ServiceBean implements Serializable {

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
