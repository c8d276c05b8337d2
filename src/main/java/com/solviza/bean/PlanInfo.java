/*
 * Describes a planting plan: crop, variety, method code, start and end times as strings, colour,
 * total area and the land parcels it covers. It is Serializable and is otherwise a plain holder.
 * Only planName and landIds are initialised, to "" and an empty list; every other reference starts
 * null. The setters do no checks, so landNum, area and landIds can disagree with each other unless
 * the caller keeps them in step.
 */
package com.solviza.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanInfo implements Serializable {

    /**
     * planId is an int while farmId is a String, so the two ids are compared and formatted
     * differently.
     */
    private int planId;
    private String farmId;
    private String crop;
    private String cropCode;
    //计划名称
    private String planName = "";
    private String variety;
    /**
     * startTime and endTime are not parsed or compared here, so nothing enforces that the start
     * precedes the end.
     */
    private String startTime;
    private String endTime;
    private String cropColor;
    private String plantMethodCode;
    /**
     * Independent of landIds: adding ids does not update this count.
     */
    private int landNum;
    private double area;
    //地块id
    private List<Integer> landIds = new ArrayList<>();

    public double getArea() {
        return area;
    }

    public String getCrop() {
        return crop;
    }

    public String getCropCode() {
        return cropCode;
    }

    public String getCropColor() {
        return cropColor;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFarmId() {
        return farmId;
    }

    /**
     * Returns the live list, so callers that add to it change this plan directly.
     */
    public List<Integer> getLandIds() {
        return landIds;
    }

    public int getLandNum() {
        return landNum;
    }

    public int getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlantMethodCode() {
        return plantMethodCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVariety() {
        return variety;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setCropColor(String cropColor) {
        this.cropColor = cropColor;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setLandIds(List<Integer> landIds) {
        this.landIds = landIds;
    }

    public void setLandNum(int landNum) {
        this.landNum = landNum;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlantMethodCode(String plantMethodCode) {
        this.plantMethodCode = plantMethodCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    /**
     * farmId and planName are printed without quotes, unlike the other strings, so an empty name
     * shows as "planName=,".
     */
    @Override
    public String toString() {
        return "PlanInfo{" +
                "planId=" + planId +
                ", farmId=" + farmId +
                ", crop='" + crop + '\'' +
                ", cropCode='" + cropCode + '\'' +
                ", planName=" + planName +
                ", variety='" + variety + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", cropColor='" + cropColor + '\'' +
                ", plantMethodCode='" + plantMethodCode + '\'' +
                ", landNum=" + landNum +
                ", area=" + area +
                ", landIds=" + landIds +
                '}';
    }
}
