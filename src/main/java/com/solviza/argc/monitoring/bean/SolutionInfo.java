/*
 * Plain bean for one growth-stage entry: the stage name, its order, start and end times, the farm
 * work to do, and guidance text. Every field is a string stored exactly as given. growthStageOrder
 * and the times are not parsed into numbers or dates, so any ordering or date arithmetic on them
 * is up to the caller.
 */
package com.solviza.argc.monitoring.bean;

public class SolutionInfo {

    private String growthStage;
    private String growthStageOrder;
    private String startTime;
    private String endTime;
    private String farmWork;
    private String farmWorkGuidance;

    public String getEndTime() {
        return endTime;
    }

    public String getFarmWork() {
        return farmWork;
    }

    public String getFarmWorkGuidance() {
        return farmWorkGuidance;
    }

    public String getGrowthStage() {
        return growthStage;
    }

    public String getGrowthStageOrder() {
        return growthStageOrder;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFarmWork(String farmWork) {
        this.farmWork = farmWork;
    }

    public void setFarmWorkGuidance(String farmWorkGuidance) {
        this.farmWorkGuidance = farmWorkGuidance;
    }

    public void setGrowthStage(String growthStage) {
        this.growthStage = growthStage;
    }

    public void setGrowthStageOrder(String growthStageOrder) {
        this.growthStageOrder = growthStageOrder;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
