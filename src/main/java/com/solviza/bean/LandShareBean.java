/*
 * Carries farm-level details for sharing a land: address, id, name, three counts and a list of
 * strings for grow logs. It is a plain mutable bean with getters and setters and no logic of its
 * own. Whoever builds or deserializes it fills the values.
 */
package com.solviza.bean;

import java.util.List;

public class LandShareBean {

    private String farmAddress;
    private String farmId;
    private String farmName;
    /**
     * The primitive counts default to 0 when they are never set.
     */
    private int historyPlanCount;
    private int processLogCount;
    private int growLogCount;
    /**
     * The getter and setter pass this list by reference, so changes a caller makes to it show up
     * in this bean.
     */
    private List<String> growLogTen;

    public String getFarmAddress() {
        return farmAddress;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public int getGrowLogCount() {
        return growLogCount;
    }

    public List<String> getGrowLogTen() {
        return growLogTen;
    }

    public int getHistoryPlanCount() {
        return historyPlanCount;
    }

    public int getProcessLogCount() {
        return processLogCount;
    }

    public void setFarmAddress(String farmAddress) {
        this.farmAddress = farmAddress;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setGrowLogCount(int growLogCount) {
        this.growLogCount = growLogCount;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setGrowLogTen(List<String> growLogTen) {
        this.growLogTen = growLogTen;
    }

    public void setHistoryPlanCount(int historyPlanCount) {
        this.historyPlanCount = historyPlanCount;
    }

    public void setProcessLogCount(int processLogCount) {
        this.processLogCount = processLogCount;
    }
}
