/*
 * Holds the six text values shown on a user card; the constructor fills them once and setters can
 * change them later.
 */
package com.solviza.bean;

public class MessageUserCardBean {
    private String userHeader;
    private String userName;
    /**
     * This field's name differs from the constructor parameter only by capitalization, which is
     * why the constructor and setUserType assign it without this.
     */
    private String UserType;
    private String userCommpony;
    private String userPhone;
    private String weiXinCode;

    /**
     * Stores each argument as given, null included. The class has no no-argument constructor, so
     * every instance is built through this one, and the argument order must match the parameter
     * list.
     */
    public MessageUserCardBean(String userHeader, String userName, String userType, String userCommpony, String userPhone, String weiXinCode) {
        this.userHeader = userHeader;
        this.userName = userName;
        UserType = userType;
        this.userCommpony = userCommpony;
        this.userPhone = userPhone;
        this.weiXinCode = weiXinCode;
    }

    public String getUserCommpony() {
        return userCommpony;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserType() {
        return UserType;
    }

    public String getWeiXinCode() {
        return weiXinCode;
    }

    public void setUserCommpony(String userCommpony) {
        this.userCommpony = userCommpony;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public void setWeiXinCode(String weiXinCode) {
        this.weiXinCode = weiXinCode;
    }
}
