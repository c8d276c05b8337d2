/*
 * Stores one seeding record as five string fields plus a list of DrugsBean entries, all set
 * together by the only constructor and changeable afterwards through setters. No field is parsed
 * or validated, so values such as quantities are kept as the text given. getDrugs returns the
 * stored list reference itself.
 */
package com.solviza.argc.farming.bean;

import java.io.Serializable;
import java.util.List;

public class SeedBean implements Serializable {
    private String lineHeight;
    private String spaceWidth;
    private String method;
    private String applianceBrand;
    private String muQuantity;
    /**
     * Java serialization of a SeedBean also writes this list and its DrugsBean elements, so they
     * must be serializable for it to succeed.
     */
    private List<DrugsBean> drugs;


    /**
     * The arguments come in a different order from the field declarations, with applianceBrand
     * first; all five are Strings, so swapping two of them still compiles and silently stores
     * values in the wrong fields.
     */
    public SeedBean(String applianceBrand, String lineHeight, String spaceWidth, String method, String muQuantity, List<DrugsBean> drugs) {
        this.applianceBrand = applianceBrand;
        this.lineHeight = lineHeight;
        this.spaceWidth = spaceWidth;
        this.method = method;
        this.muQuantity = muQuantity;
        this.drugs = drugs;
    }

    public String getApplianceBrand() {
        return applianceBrand;
    }

    public List<DrugsBean> getDrugs() {
        return drugs;
    }

    public String getLineHeight() {
        return lineHeight;
    }

    public String getMethod() {
        return method;
    }

    public String getMuQuantity() {
        return muQuantity;
    }

    public String getSpaceWidth() {
        return spaceWidth;
    }

    public void setApplianceBrand(String applianceBrand) {
        this.applianceBrand = applianceBrand;
    }

    public void setDrugs(List<DrugsBean> drugs) {
        this.drugs = drugs;
    }

    public void setLineHeight(String lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMuQuantity(String muQuantity) {
        this.muQuantity = muQuantity;
    }

    public void setSpaceWidth(String spaceWidth) {
        this.spaceWidth = spaceWidth;
    }

    @Override
    public String toString() {
        return "SeedBean{" +
                "lineHeight='" + lineHeight + '\'' +
                ", spaceWidth='" + spaceWidth + '\'' +
                ", method='" + method + '\'' +
                ", applianceBrand='" + applianceBrand + '\'' +

                ", method='" + method + '\'' +
                ", muQuantity='" + muQuantity + '\'' +
                '}';
    }
}
