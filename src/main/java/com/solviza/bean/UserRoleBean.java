package com.solviza.bean;

/**
 * 用户角色: the role code, and evvilorFarmer (1 when the user is a partner's farmer).
 */
public class UserRoleBean {
    private int code;
    public int evvilorFarmer;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
