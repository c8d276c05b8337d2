/*
 * Public-field holder for one user record, with numeric ids and string profile fields and no
 * behavior.
 */
package com.solviza.bean;

public class NewMapperUser {
    /**
     * The int ids default to 0 when they are not set.
     */
    public int userId;
    public int mapperId;
    public int orgId;
    public String realName;
    public String mobile;
    public String introduce;
    public String openid;
    public String inviteCode;
    public String avatar;
    public String photo;
    public String userName;
}
