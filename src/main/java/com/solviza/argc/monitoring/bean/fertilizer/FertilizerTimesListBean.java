/*
 * Groups the fertilizer recommendations for one application: a date string, an integer type, a
 * growth stage name and a list of FertilizerRecommendListBean entries, each only stored and
 * returned through accessors.
 */
package com.solviza.argc.monitoring.bean.fertilizer;

import java.util.List;

public class FertilizerTimesListBean {
    private String date;
    private int fertilizerType;
    private String growName;
    /**
     * The getter returns the same list instance that was set, so changes made by a caller show up
     * here. It is null until set.
     */
    private List<FertilizerRecommendListBean> fertilizerRecommendList;

    public String getDate() {
        return date;
    }

    public List<FertilizerRecommendListBean> getFertilizerRecommendList() {
        return fertilizerRecommendList;
    }

    public int getFertilizerType() {
        return fertilizerType;
    }

    public String getGrowName() {
        return growName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFertilizerRecommendList(List<FertilizerRecommendListBean> fertilizerRecommendList) {
        this.fertilizerRecommendList = fertilizerRecommendList;
    }

    public void setFertilizerType(int fertilizerType) {
        this.fertilizerType = fertilizerType;
    }

    public void setGrowName(String growName) {
        this.growName = growName;
    }
}
