/*
 * Holds a plan id together with its land count and total land area. It is Serializable with a
 * fixed version id, and toString labels it landsInfo.
 */
package com.solviza.bean;

import java.io.Serializable;

public class LandsInfo implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2865959075244827676L;
    private int planId; //计划ID
    private int landNum; //地块数量
    private double landArea; //地块面积


    public double getLandArea() {
        return landArea;
    }

    public int getLandNum() {
        return landNum;
    }

    public int getPlanId() {
        return planId;
    }

    public void setLandArea(double landArea) {
        this.landArea = landArea;
    }

    public void setLandNum(int landNum) {
        this.landNum = landNum;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    @Override
    public String toString() {
        return "landsInfo{" +
                "planId=" + planId +
                ", landNum=" + landNum +
                ", landArea=" + landArea +
                '}';
    }
}
