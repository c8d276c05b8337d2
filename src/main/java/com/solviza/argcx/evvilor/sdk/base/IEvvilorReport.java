/*
 * Each default method hands this object to a ReportBridge call, so implementers get start-page
 * setting, start-page reading and report sending without writing any code.
 */
package com.solviza.argcx.evvilor.sdk.base;

import evvilor.ui.ReportBridge;

/**
 * 是否上报 接口
 */
public interface IEvvilorReport {

    /**
     * 设置 是否起始页
     */
    default void setupMainPage(boolean value) {
        ReportBridge.setReportVisible(this, value);
    }

    /**
     * 获取 是否起始页
     */
    default boolean isMainPage() {
        return ReportBridge.isReportShown(this);
    }

    /**
     * 上报
     */
    default void sendReport() {
        ReportBridge.showReport(this);
    }
}
