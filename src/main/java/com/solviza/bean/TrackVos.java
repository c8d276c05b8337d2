/*
 * One track point: creation time string plus boxed latitude and longitude, either of which may be
 * null.
 */
package com.solviza.bean;

public class TrackVos {
    public String createTime;
    public Double lat;
    public Double lon;
}
