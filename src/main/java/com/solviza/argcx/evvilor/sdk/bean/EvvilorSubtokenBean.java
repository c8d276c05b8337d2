/*
 * Holds a user id, a sub token and an expiry time as strings.
 */
package com.solviza.argcx.evvilor.sdk.bean;

/**
 * 子token
 */
public class EvvilorSubtokenBean {
    /**
     * All three fields start as empty strings, so a getter returns null only if its setter was
     * given null.
     */
    private String userId = "";
    private String subToken = "";
    private String expTime = "";

    public String getExpTime() {
        return expTime;
    }

    public String getSubToken() {
        return subToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setExpTime(String expTime) {
        this.expTime = expTime;
    }

    public void setSubToken(String subToken) {
        this.subToken = subToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
