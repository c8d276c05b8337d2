package com.solviza.ui.pro.personnel.bean;

/** Removes (disables) a person: the person's id, who asks, and the new enabled state. */
public class PeopleDeleteParams {
    public String id;
    public String proUserId;
    public boolean enabled;
}
