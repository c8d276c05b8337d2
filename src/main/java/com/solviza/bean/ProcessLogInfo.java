/*
 * Holds one process-log detail as public strings; Serializable so ProcessLog's list of them can
 * serialize.
 */
package com.solviza.bean;

import java.io.Serializable;

public class ProcessLogInfo implements Serializable {
    public String infoPhoto;
    public String name;
    public String sumPre;
    public String weight;
    public String weightUnit;
}
