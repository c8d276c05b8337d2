package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

/** The signed-in user's company data the crop screens pass along. */
public class MyDataBean implements Serializable {
    private String sysCompanyId;

    public String getSysCompanyId() {
        return sysCompanyId;
    }

    public void setSysCompanyId(String sysCompanyId) {
        this.sysCompanyId = sysCompanyId;
    }
}
