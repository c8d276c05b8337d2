/*
 * Holds one planting plan as parsed from JSON: crop, variety, dates, colour code, planting method,
 * and the lands it covers with their area. Every field is private and read or written through a
 * getter or setter pair. No member here checks or derives any value, so consistency between fields
 * rests with the code that fills them.
 */
package com.solviza.bean;

import java.util.List;

public class CropPlanInfo {

    /**
     * planId : 5
     * farmId : 4
     * crop : 玉米
     * cropCode : 玉米
     * planName : 2020.07玉米种植计划
     * variety : 3
     * startTime : 2020-07-21
     * endTime : 2020-07-25
     * cropColorCode : #675a5a
     * plantMethodCode : 稻田、苗床育苗、机插秧
     * plantMethod : 旱地种植
     * landNum : 1
     * area : 0.36
     * landIds : [4]
     */

    private int planId;
    /**
     * Kept as text; the toString below prints it without quotes, unlike the other strings.
     */
    private String farmId;
    private String crop;
    private String cropCode;
    private String planName;
    private String variety;
    /**
     * Start and end dates stay as the given text; no parsing or ordering check is done here.
     */
    private String startTime;
    private String endTime;
    /**
     * The colour code is stored as text in the form shown in the sample, "#675a5a". Any parsing is
     * left to the caller.
     */
    private String cropColorCode;
    private String plantMethodCode;
    private String plantMethod;
    /**
     * landNum is stored independently of landIds. Nothing here keeps the count equal to the list
     * size; the sample shows 1 alongside [4].
     */
    private int landNum;
    /**
     * Plan area as a double, 0.36 in the sample; no unit conversion happens here.
     */
    private double area;
    private String planProgramName;
    /**
     * Integer land ids, whereas CreateWorkLogParam carries land ids as strings, so moving ids
     * between the two needs a conversion.
     */
    private List<Integer> landIds;

    public double getArea() {
        return area;
    }

    public String getCrop() {
        return crop;
    }

    public String getCropCode() {
        return cropCode;
    }

    public String getCropColorCode() {
        return cropColorCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFarmId() {
        return farmId;
    }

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

    public String getPlanProgramName() {
        return planProgramName;
    }

    public String getPlantMethod() {
        return plantMethod;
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

    public void setCropColorCode(String cropColorCode) {
        this.cropColorCode = cropColorCode;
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

    public void setPlanProgramName(String planProgramName) {
        this.planProgramName = planProgramName;
    }

    public void setPlantMethod(String plantMethod) {
        this.plantMethod = plantMethod;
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
     * Prints every field, including planProgramName and landIds through the list's own toString.
     */
    @Override
    public String toString() {
        return "CropPlanInfo{" +
                "planId=" + planId +
                ", farmId=" + farmId +
                ", crop='" + crop + '\'' +
                ", cropCode='" + cropCode + '\'' +
                ", planName='" + planName + '\'' +
                ", variety='" + variety + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", cropColorCode='" + cropColorCode + '\'' +
                ", plantMethodCode='" + plantMethodCode + '\'' +
                ", plantMethod='" + plantMethod + '\'' +
                ", landNum=" + landNum +
                ", area=" + area +
                ", planProgramName='" + planProgramName + '\'' +
                ", landIds=" + landIds +
                '}';
    }
}
