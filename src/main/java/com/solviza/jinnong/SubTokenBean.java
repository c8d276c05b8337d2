/*
 * A plain holder with a getter and setter per field, filled from the partner's response. Code and
 * msg travel alongside the token in data.
 */
package com.solviza.jinnong;

/**
 * The partner's sub-token answer; data is the token.
 */
public class SubTokenBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
