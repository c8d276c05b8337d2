/*
 * Holds one irrigation system's summary: identity, farm ids, status, flow and pressure readings
 * with their flags, and planned versus executed durations. Most values are strings passed through
 * unchanged, but the name has two derived views: a short label, and a display name with a
 * placeholder. The durations are ints and read 0 until set.
 */
package com.solviza.fertilizer.control.bean;

import android.text.TextUtils;

public class SystemBean {



    private String id;
    private String businessType;
    private String equCounts;
    private String extFarmId;
    private String farmId;
    private String executeStatus;
    private String flowSpeed;
    private String flowSpeedFlag;
    private String name;
    private String pressure;
    private String pressureFlag;
    private int planDuration;
    private int executedDuration;

    /**
     * Returns at most the first two characters of the name. A null or empty name gives "", a name
     * of one or two characters comes back whole, and "North" gives "No". It reads the field
     * directly, so an empty name yields "" here rather than the "--" that getName returns.
     */
    public String getLabel(){
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (name.length() <= 2) {
            return name;
        }
        return name.substring(0,2);
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getEquCounts() {
        return equCounts;
    }

    public String getExecuteStatus() {
        return executeStatus;
    }


    public int getExecutedDuration() {
        return executedDuration;
    }

    public String getExtFarmId() {
        return extFarmId;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getFlowSpeed() {
        return flowSpeed;
    }

    public String getFlowSpeedFlag() {
        return flowSpeedFlag;
    }

    public String getId() {
        return id;
    }

    /**
     * Substitutes "--" for a null or empty name so views always have text to show. The stored
     * field is left unchanged, so setName(null) followed by getName() returns "--".
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "--";
        } else {
            return name;
        }


    }

    public int getPlanDuration() {
        return planDuration;
    }

    public String getPressure() {
        return pressure;
    }

    public String getPressureFlag() {
        return pressureFlag;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setEquCounts(String equCounts) {
        this.equCounts = equCounts;
    }

    public void setExecuteStatus(String executeStatus) {
        this.executeStatus = executeStatus;
    }

    public void setExecutedDuration(int executedDuration) {
        this.executedDuration = executedDuration;
    }

    public void setExtFarmId(String extFarmId) {
        this.extFarmId = extFarmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFlowSpeed(String flowSpeed) {
        this.flowSpeed = flowSpeed;
    }

    public void setFlowSpeedFlag(String flowSpeedFlag) {
        this.flowSpeedFlag = flowSpeedFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanDuration(int planDuration) {
        this.planDuration = planDuration;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setPressureFlag(String pressureFlag) {
        this.pressureFlag = pressureFlag;
    }
}
