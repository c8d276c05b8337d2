package com.solviza.ui.pro.personnel.bean;

import java.io.Serializable;

/** Query of the people list: whose company, and which role (none for all). */
public class Personnel implements Serializable {
    private String proUserId;
    private String roleId;

    public String getProUserId() {
        return proUserId;
    }

    public void setProUserId(String proUserId) {
        this.proUserId = proUserId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
