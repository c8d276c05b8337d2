/*
 * Carries one crop type choice as ten string fields covering codes, names, an id and a growth
 * cycle, with no logic beyond get and set.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

/**
 * The class implements Serializable without declaring serialVersionUID, so the JVM derives one
 * from the class shape. Adding, removing or renaming fields then stops instances written before
 * the change from being read back.
 */
public class SelectCropTypeBean implements Serializable {

    private String cropCode;
    private String bigCode;
    private String code;
    private String name;
    private String bigName;
    /**
     * Kept as text; any duration or date meaning must be parsed by the caller, and null is
     * possible.
     */
    private String growthCycle;
    private String cropName;
    private String speciesName;
    private String speciesCode;
    /**
     * cropId and cropCode are separate fields; nothing here keeps them consistent.
     */
    private String cropId;

    public String getBigCode() {
        return bigCode;
    }
    public String getBigName() {
        return bigName;
    }
    public String getCode() {
        return code;
    }
    public String getCropCode() {
        return cropCode;
    }
    public String getCropId() {
        return cropId;
    }
    public String getCropName() {
        return cropName;
    }
    public String getGrowthCycle() {
        return growthCycle;
    }
    public String getName() {
        return name;
    }
    public String getSpeciesCode() {
        return speciesCode;
    }

    public String getSpeciesName() {
        return speciesName;
    }

    public void setBigCode(String bigCode) {
        this.bigCode = bigCode;
    }

    public void setBigName(String bigName) {
        this.bigName = bigName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setGrowthCycle(String growthCycle) {
        this.growthCycle = growthCycle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpeciesCode(String speciesCode) {
        this.speciesCode = speciesCode;
    }

    public void setSpeciesName(String speciesName) {
        this.speciesName = speciesName;
    }
}
