/*
 * Holds one Point and a ts string with plain accessors; RecordData keeps a list of these.
 */
package com.solviza.bean;

public class Record {

    private Point point;
    private String ts;

    public Point getPoint() {
        return point;
    }

    public String getTs() {
        return ts;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
