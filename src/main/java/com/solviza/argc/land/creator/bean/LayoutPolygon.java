/*
 * Server polygon record with its geometry, region, source and availability flag.
 */
package com.solviza.argc.land.creator.bean;

public class LayoutPolygon {
    public MultiPolygon geometry;
    public String created;
    public String region;
    public String id;
    public String source;
    public boolean available;
    public String tid;
}
