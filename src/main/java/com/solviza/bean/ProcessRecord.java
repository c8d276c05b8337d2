/*
 * Carries one activity record as a plain mutable bean: creator name and id, an image reference,
 * start and end times as strings, a use-time count, finished area and speed. No field is validated
 * or derived; every setter stores its argument as given and every getter returns it unchanged, so
 * nulls pass straight through.
 */
package com.solviza.bean;

public class ProcessRecord {
    private String activitRecordId;
    private String recordImg;
    private String creator;
    private int createId;
    private String startTime;
    private String endTime;
    private int useTime;
    private double finishArea;
    private String speed;
    private boolean isCheck;

    /**
     * Lists every field; speed is a String yet is printed without quotes, unlike the other string
     * fields.
     */
    @Override
    public String toString() {
        return "ProcessRecord{" +
                "activitRecordId='" + activitRecordId + '\'' +
                ", recordImg='" + recordImg + '\'' +
                ", creator='" + creator + '\'' +
                ", createId=" + createId +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", useTime=" + useTime +
                ", finishArea=" + finishArea +
                ", speed=" + speed +
                ", isCheck=" + isCheck +
                '}';
    }

    public String getActivitRecordId() {
        return activitRecordId;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreator() {
        return creator;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getFinishArea() {
        return finishArea;
    }

    public String getRecordImg() {
        return recordImg;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getUseTime() {
        return useTime;
    }

    /**
     * The is/set pair follows JavaBean naming for a boolean, so introspection-based tools see a
     * property named check, not isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setActivitRecordId(String activitRecordId) {
        this.activitRecordId = activitRecordId;
    }

    /**
     * Writes the isCheck field; the parameter is named check so it does not shadow the field.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinishArea(double finishArea) {
        this.finishArea = finishArea;
    }

    public void setRecordImg(String recordImg) {
        this.recordImg = recordImg;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }
}
