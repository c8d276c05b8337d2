/*
 * Plain holder for one template record: numeric id, name, crop, variety, crop code, start and end
 * times kept as unparsed strings, and a checked flag, each read and written through its own getter
 * and setter with no validation or defaults.
 */
package com.solviza.bean;

public class TempleteBean {
    private int templateId;
    private String templateName;
    private String crop;
    private String variety;
    private String cropCode;
    private String startTime;
    private String endTime;
    /**
     * Selection state only, starts false; it has no link to the template data and is changed only
     * through setChecked.
     */
    private boolean isChecked;

    public String getCrop() {
        return crop;
    }

    public String getCropCode() {
        return cropCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getVariety() {
        return variety;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked while the field is isChecked, so the field must be written
     * unqualified here.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    @Override
    public String toString() {
        // Lists all eight fields, with null strings printed as the text null inside quotes.
        return "TempleteBean{" +
                "templateId=" + templateId +
                ", templateName='" + templateName + '\'' +
                ", crop='" + crop + '\'' +
                ", variety='" + variety + '\'' +
                ", cropCode='" + cropCode + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
