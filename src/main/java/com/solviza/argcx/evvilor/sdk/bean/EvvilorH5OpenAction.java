/*
 * Parameters for an H5 request to open a page by url, either internally or externally.
 */
package com.solviza.argcx.evvilor.sdk.bean;

public class EvvilorH5OpenAction extends EvvilorHtmlCommBean {
    /**
     * 页面url
     */
    public String url;
    /**
     * true - 打开内部页面 false-跳转到外部页面
     */
    public boolean isInternal;
}
