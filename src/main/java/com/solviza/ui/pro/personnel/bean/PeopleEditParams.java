package com.solviza.ui.pro.personnel.bean;

/** A person to create or edit: account, name, role, farm and company, and who asks. */
public class PeopleEditParams {
    public String id;
    public String username;
    public String password;
    public String nickname;
    public String phone;
    public String roleId;
    public String farmId;
    public String sysCompanyId;
    public String remark;
    public String proUserId;
}
