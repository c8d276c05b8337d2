package com.solviza.ui.pro.personnel.bean;

import java.io.Serializable;

/**
 * The service bound to a surveyed farm (CustomerFarmSurvey.services). Nothing reads its fields
 * yet, so it only carries the service's identity.
 */
public class ServiceAddressBean implements Serializable {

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
