/*
 * Request body naming one field, one crop code and one time.
 */
package com.solviza.bean;

public class NitrogenReqBean {
    private String fieldId;
    private String cropCode;
    private String time;

    /**
     * The cropTime argument is stored in the field named time, so it is read back through getTime.
     */
    public NitrogenReqBean(String fieldId, String cropCode, String cropTime) {
        this.fieldId = fieldId;
        this.cropCode = cropCode;
        this.time = cropTime;
    }

    public String getCropCode() {
        return cropCode;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getTime() {
        return time;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
