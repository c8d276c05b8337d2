/*
 * Empty common base type for the beans exchanged with H5 pages.
 */
package com.solviza.argcx.evvilor.sdk.bean;

/**
 * 交互公共bean
 */
public class EvvilorHtmlCommBean {

    public EvvilorHtmlCommBean() {
    }

}
