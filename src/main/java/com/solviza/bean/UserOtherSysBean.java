/*
 * Pairs a user id with another id and a type string, all as text.
 */
package com.solviza.bean;

public class UserOtherSysBean {

    public String userId;
    public String otherId;
    public String type;
}
