/*
 * Carries summary data for one farm: its id, name and address, three int counts and a list of
 * strings. Every member is a plain getter or setter with no logic, so the counts default to 0 and
 * the list to null until they are set. The list getter returns the stored reference itself rather
 * than a copy.
 */
package com.solviza.argc.farming.bean;

import java.util.List;

public class LandShareBean {
    private String farmAddress;
    private String farmId;
    private String farmName;
    private int growLogCount;
    /**
     * Holds whatever strings were set; the class does not limit or check the list's size.
     */
    private List<String> growLogTen;
    private int historyPlanCount;
    private int processLogCount;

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
