/*
 * Pairs an appliance brand with a list of DrugsBean entries; implements Serializable and keeps the
 * list exactly as passed, without copying.
 */
package com.solviza.bean;

import java.io.Serializable;
import java.util.List;

public class FarmingPesticide implements Serializable {

    /**
     * The only constructor, so both values are given at creation; either may be null, as nothing
     * checks them.
     */
    public FarmingPesticide(String applianceBrand, List<DrugsBean> pesticideMins) {
        this.applianceBrand = applianceBrand;
        this.pesticideMins = pesticideMins;
    }

    private String applianceBrand;
    private List<DrugsBean> pesticideMins;


    public String getApplianceBrand() {
        return applianceBrand;
    }

    public List<DrugsBean> getPesticideMins() {
        return pesticideMins;
    }

    public void setApplianceBrand(String applianceBrand) {
        this.applianceBrand = applianceBrand;
    }

    public void setPesticideMins(List<DrugsBean> pesticideMins) {
        this.pesticideMins = pesticideMins;
    }

}
