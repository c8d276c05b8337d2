/*
 * Carries one employee's profile as plain string fields plus one boolean flag, with a getter and
 * setter for each. Four getters (authority, head portrait, phone and remarks) replace null with an
 * empty string. The rest return the stored value unchanged, so those may still be null.
 */
package com.solviza.ui.pro.personnel.bean;

import java.io.Serializable;

public class EmployeeInfo implements Serializable{

    /**
     * Times and ids are kept as raw strings, and nothing in this class parses or checks their
     * format.
     */
    private String addTime;
    private String authority;
    private String companyId;
    private String headPortrait;
    private String id;
    /**
     * Exposed through isXinJiangUser and setXinJiangUser, and false when never set.
     */
    private boolean isXinJiangUser;
    private String name;
    private String phone;
    private String postCode;
    private String remarks;
    private String sex;
    private String status;
    private String title;
    private String userId;

    public String getAddTime() {
        return addTime;
    }

    /**
     * Returns an empty string when unset, so display code can use it directly.
     */
    public String getAuthority() {
        return authority == null?"":authority;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getHeadPortrait() {
        return headPortrait == null?"":headPortrait;
    }

    public String getId() {
        return id;
    }

    /**
     * Has no null guard, unlike getPhone and getRemarks, so callers showing the name must handle
     * null themselves.
     */
    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone == null?"":phone;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getRemarks() {
        return remarks == null ?"":remarks;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isXinJiangUser() {
        return isXinJiangUser;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setXinJiangUser(boolean xinJiangUser) {
        isXinJiangUser = xinJiangUser;
    }
}
