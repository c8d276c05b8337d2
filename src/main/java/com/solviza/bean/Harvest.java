/*
 * Holds a single public string field, applianceBrand, with no behavior.
 */
package com.solviza.bean;

public class Harvest {

    public String applianceBrand;

}
