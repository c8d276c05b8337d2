/*
 * Wraps a single public string, allData, with no logic.
 */
package com.solviza.bean;

public class SavelhlBean {

    public String allData;

}
