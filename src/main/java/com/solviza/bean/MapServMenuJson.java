/*
 * Holds user and organization identifiers plus a sourceType that defaults to "1".
 */
package com.solviza.bean;

public class MapServMenuJson {

    public String userId;
    public String orgCode;
    public String orgType;
    public String sourceType="1";

}
