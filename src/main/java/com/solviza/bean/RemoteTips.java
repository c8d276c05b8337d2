/*
 * Carries four string values, ys, xt, zs1 and zs2, each with a plain getter and setter and no
 * logic, so any value, null included, passes through unchanged.
 */
package com.solviza.bean;

public class RemoteTips {
    private String ys;
    private String xt;
    private String zs2;
    private String zs1;

    public String getXt() {
        return xt;
    }

    public String getYs() {
        return ys;
    }

    public String getZs1() {
        return zs1;
    }

    public String getZs2() {
        return zs2;
    }

    public void setXt(String xt) {
        this.xt = xt;
    }

    public void setYs(String ys) {
        this.ys = ys;
    }

    public void setZs1(String zs1) {
        this.zs1 = zs1;
    }

    public void setZs2(String zs2) {
        this.zs2 = zs2;
    }
}
