/*
 * Analytics event names: one for a button and two for page views.
 */
package com.solviza.argcx.eyerecognition;

/**
 * 友盟统计事件名
 */
public interface IUmengEvent {

    String btn_entries = "btn_entries";

    // 页面统计
    String page_encyclopediadetails = "page_encyclopediadetails";

    String page_encyclopedias = "page_encyclopedias";
}
