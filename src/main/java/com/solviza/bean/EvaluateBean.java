/*
 * Holds a crop, a level and a large and a small partition, each as a code paired with its display
 * name. It is Serializable, so it can be passed whole.
 */
package com.solviza.bean;

import java.io.Serializable;

public class EvaluateBean implements Serializable {

    public String cropCode;
    public String cropName;
    public String levelCode;
    public String levelName;
    public String largePartitionCode;
    public String largePartitionName;
    public String smallPartitionCode;
    public String smallPartitionName;

}
