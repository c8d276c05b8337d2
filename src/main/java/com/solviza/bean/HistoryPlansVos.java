/*
 * Holds a plan id, a year and a crop name in private fields, with no accessors.
 */
package com.solviza.bean;

public class HistoryPlansVos {
    private int planId;
    private String year;
    private String crop;
}
