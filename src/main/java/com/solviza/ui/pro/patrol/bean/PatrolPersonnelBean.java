/*
 * Holds one selectable person of a company: an id, a nickname and the company id. Everything is
 * set and read through plain accessors, and Serializable lets it travel between screens.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

/** A person of the company who can be picked for a patrol. */
public class PatrolPersonnelBean implements Serializable {
    private String id;
    /**
     * The name shown for the person; it stays null until set.
     */
    private String nickname;
    private String sysCompanyId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSysCompanyId() {
        return sysCompanyId;
    }

    public void setSysCompanyId(String sysCompanyId) {
        this.sysCompanyId = sysCompanyId;
    }
}
