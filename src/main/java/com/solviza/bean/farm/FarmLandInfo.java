package com.solviza.bean.farm;

/**
 * 我的页面: the user's number of farms, lands, land area (亩) and farming records, as the server
 * formats them.
 */
public class FarmLandInfo {
    private String farmNum;
    private String landNum;
    private String landArea;
    private String processNum;

    public String getFarmNum() {
        return farmNum;
    }

    public void setFarmNum(String farmNum) {
        this.farmNum = farmNum;
    }

    public String getLandNum() {
        return landNum;
    }

    public void setLandNum(String landNum) {
        this.landNum = landNum;
    }

    public String getLandArea() {
        return landArea;
    }

    public void setLandArea(String landArea) {
        this.landArea = landArea;
    }

    public String getProcessNum() {
        return processNum;
    }

    public void setProcessNum(String processNum) {
        this.processNum = processNum;
    }
}
