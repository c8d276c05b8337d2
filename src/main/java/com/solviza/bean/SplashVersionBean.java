/*
 * Wraps one int version code, which reads 0 until it is set.
 */
package com.solviza.bean;

/**
 * 启动页数据对比结构
 */
public class SplashVersionBean {

    /**
     * newVersionCode: 2
     */

    private int newVersionCode;

    public int getNewVersionCode() {
        return newVersionCode;
    }

    public void setNewVersionCode(int newVersionCode) {
        this.newVersionCode = newVersionCode;
    }
}
