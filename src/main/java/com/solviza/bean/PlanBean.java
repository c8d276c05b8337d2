/*
 * Holds a plan id and name plus an optional crop, and implements Serializable for passing between
 * components. The constructor sets only id and name, so crop stays null until setCrop runs.
 */
package com.solviza.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PlanBean implements Serializable {
    private static final long serialVersionUID = 1780940637913959691L;

    private String planId;
    private String planName;
    private String crop;


    public PlanBean(String planId, String planName) {
        this.planId = planId;
        this.planName = planName;
    }
    /**
     * Returns "" for null or empty; otherwise it appends " , " so the result can be placed before
     * other text, for example "Rice" becomes "Rice , ".
     */
    public String getCrop() {
        return TextUtils.isEmpty(crop) ? "" : crop + " , ";
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    /**
     * Uses the raw crop field, so an unset crop prints as null instead of the empty string from
     * getCrop.
     */
    @Override
    public String toString() {
        return "PlanBean{" +
                "planId='" + planId + '\'' +
                ", planName='" + planName + '\'' +
                ", crop='" + crop + '\'' +
                '}';
    }
}
