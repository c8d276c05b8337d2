/*
 * Holds request parameters for an image date query: a farm id, a type, a date string and lists of
 * field ids, satellite codes and thematic codes. The lists are stored and returned by reference,
 * so later changes to a caller's list show up here.
 */
package com.solviza.ui.pro.patrol.bean;

import java.util.List;

public class ImageDateQuestBean {
    /**
     * The field name starts with an uppercase letter, unlike its siblings; the setter assigns it
     * without this because the parameter name differs in case.
     */
    private String ImageDate;
    private String farmId;
    private List<String> fieldIds;
    private List<String> satelliteCodeList;
    private List<String> thematicCodeList;
    private String type;

    public String getFarmId() {
        return farmId;
    }

    public List<String> getFieldIds() {
        return fieldIds;
    }

    public String getImageDate() {
        return ImageDate;
    }

    public List<String> getSatelliteCodeList() {
        return satelliteCodeList;
    }

    public List<String> getThematicCodeList() {
        return thematicCodeList;
    }

    public String getType() {
        return type;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFieldIds(List<String> fieldIds) {
        this.fieldIds = fieldIds;
    }

    public void setImageDate(String imageDate) {
        ImageDate = imageDate;
    }

    public void setSatelliteCodeList(List<String> satelliteCodeList) {
        this.satelliteCodeList = satelliteCodeList;
    }

    public void setThematicCodeList(List<String> thematicCodeList) {
        this.thematicCodeList = thematicCodeList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
