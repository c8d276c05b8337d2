package com.solviza.argc.monitoring.bean.fertilizer;

import java.util.List;

/**
 * One fertilizer plan: its schedule of fertilizing times, each with the fertilizers recommended
 * for it. The list is stored by reference and is null until set.
 */
public class FertilizerBean {
    private List<FertilizerTimesListBean> fertilizerTimesList;

    public List<FertilizerTimesListBean> getFertilizerTimesList() {
        return fertilizerTimesList;
    }

    public void setFertilizerTimesList(List<FertilizerTimesListBean> fertilizerTimesList) {
        this.fertilizerTimesList = fertilizerTimesList;
    }
}
