/*
 * Serializable holder for one sowing record: five text values, stored without parsing or checks,
 * and a list of DrugsBean. The only constructor takes every field, and everything else is a plain
 * accessor.
 */
package com.solviza.bean;

import java.io.Serializable;
import java.util.List;

public class SeedBean implements Serializable {
    /**
     * lineHeight : 株距（cm）
     * spaceWidth : 行宽（cm）
     * method : 播种方式
     * applianceBrand : 播种机品牌
     * drugs : []
     * muQuantity : 亩播量
     */

    private String lineHeight;
    private String spaceWidth;
    private String method;
    private String applianceBrand;
    private String muQuantity;
    /**
     * Java serialization of a SeedBean also needs this list and each DrugsBean in it to be
     * serializable, or writing fails with NotSerializableException.
     */
    private List<DrugsBean> drugs;

    /**
     * Arguments come in a different order from the fields: brand, line height, space width,
     * method, quantity, drugs. Swapping two strings still compiles.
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

    /**
     * Keeps the caller's list itself, so later changes to that list show here, and getDrugs hands
     * the same list back.
     */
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

    /**
     * Leaves drugs out.
     */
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
