/*
 * Pairs an appliance brand with a list of DrugsBean entries and is marked Serializable. Java
 * serialization succeeds only if every stored list element is serializable too.
 */
package com.solviza.argc.farming.bean;

import java.io.Serializable;
import java.util.List;

public class FarmingPesticide implements Serializable{

    private String applianceBrand;
    private List<DrugsBean> pesticideMins;


    /**
     * Stores both arguments as given, including null; the list is kept by reference, not copied.
     */
    public FarmingPesticide(String applianceBrand, List<DrugsBean> pesticideMins) {
        this.applianceBrand = applianceBrand;
        this.pesticideMins = pesticideMins;
    }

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
