package com.solviza.bean;

/**
 * 专属农艺师: the agronomist bound to an invite code.
 */
public class AgronomistInfo {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
