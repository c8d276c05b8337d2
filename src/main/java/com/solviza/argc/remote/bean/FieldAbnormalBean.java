/*
 * Serializable data holder for one field's abnormal areas: a list of AbnormalGeometry shapes plus
 * the field id, the imaging time and a product count. All values are carried as given, with no
 * checks or conversion.
 */
package com.solviza.argc.remote.bean;

import com.solviza.argc.land.creator.bean.AbnormalGeometry;

import java.io.Serializable;
import java.util.List;

public class FieldAbnormalBean implements Serializable {
    private List<AbnormalGeometry> data;
    private String fieldId;
    private String imagingTime;
    /**
     * Kept as a String, so any numeric use must parse it first.
     */
    private String prodCount;

    public List<AbnormalGeometry> getData() {
        return data;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getImagingTime() {
        return imagingTime;
    }

    public String getProdCount() {
        return prodCount;
    }

    public void setData(List<AbnormalGeometry> data) {
        this.data = data;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setImagingTime(String imagingTime) {
        this.imagingTime = imagingTime;
    }

    public void setProdCount(String prodCount) {
        this.prodCount = prodCount;
    }

}
