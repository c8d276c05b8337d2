package com.solviza.argcx.evvilor.sdk.base;

/**
 * 是否上报 接口
 */
public interface IEvvilorReport {

    /**
     * 设置 是否起始页
     */
    void setupMainPage(boolean value);

    /**
     * 获取 是否起始页
     */
    boolean isMainPage();

    /**
     * 上报
     */
    void sendReport();
}
