/*
 * Pairs an invite code with its owner's name; both are plain strings read and written through
 * getters and setters.
 */
package com.solviza.bean;

/**
 * 邀请码 and the name of its owner.
 */
public class InviteCodeBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
