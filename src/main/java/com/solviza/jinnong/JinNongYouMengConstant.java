/*
 * Page-name labels for Umeng page tracking; the fields are public and non-final, so any caller can
 * reassign them.
 */
package com.solviza.jinnong;

/**
 * name：友盟页面和模块埋点上传时的一些常量字段类
 */
public class JinNongYouMengConstant {
    public static String rootPromptPage = "root提示页面";
    public static String pdfPreviewPage = "pdf预览页面";
    public static String createFarmPage = "创建农场页面";
    public static String homePage = "首页";
    public static String pageIdentifyingAnIDCard = "扫描身份证";
    public static String editFarm = "编辑农场";
}
