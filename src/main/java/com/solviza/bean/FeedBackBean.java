/*
 * Carries a feedback request as public String fields covering user, environment, phone, versions,
 * network and operation; nothing validates them.
 */
package com.solviza.bean;

public class FeedBackBean {
    public String requestName;
    public String userName;
    public String password;
    public String environment;
    public String phoneModel;
    public String phoneFactory;
    public String phoneOS;
    public String appVersion;
    public String osVersion;
    public String phoneNet;
    public String ctiName;
    public String cti;
    public String requestPhone;
    public String operationId;
}
