package com.solviza.bean;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

@Entity(tableName = "workaction",
        indices = {@Index(value = "processId", unique = true)})
public class WorkAction implements Serializable {
    // Fixed serialization version: serialized instances can be read back only while this value
    // stays the same.
    private static final long serialVersionUID = 3503381433312000346L;
    //主键,json序列化时忽略此变量
    @JSONField(serialize = false)
    @PrimaryKey(autoGenerate = true)
    public long _id;

    // Covered by the unique index, so two rows with the same processId cannot both be stored in
    // the table.
    private int processId;

    private String processName;

    private String crop;

    // landNum and landArea are stored separately; nothing here derives one from the other or
    // checks them against landIds.
    private int landNum;
    private double landArea;

    private String startTime;
    private String endTime;

    private int schedule;

    private List<String> landIds;

    private double completedArea;

    private int delFlag;

    private String planName;

    private String planId;

    public double getCompletedArea() {
        return completedArea;
    }

    public void setCompletedArea(double completedArea) {
        this.completedArea = completedArea;
    }

    public WorkAction() {

    }

    public int getProcessId() {
        return processId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public int getLandNum() {
        return landNum;
    }

    public void setLandNum(int landNum) {
        this.landNum = landNum;
    }

    public double getLandArea() {
        return landArea;
    }

    public void setLandArea(double landArea) {
        this.landArea = landArea;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public List<String> getLandIds() {
        return landIds;
    }

    public void setLandIds(List<String> landIds) {
        this.landIds = landIds;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    // Two WorkAction objects are equal when their _id matches. Instances not yet inserted keep the
    // default _id of 0, so they all compare equal to each other.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WorkAction)) return false;
        WorkAction workAction = (WorkAction) o;
        return _id == workAction._id;
    }

    @Override
    public int hashCode() {

        // Hashes a one-element array so the result agrees with equals; for _id 5 this gives 31 + 5
        // = 36.
        return Arrays.hashCode(new long[]{_id});
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    @Override
    public String toString() {
        return "WorkAction{" +
                "processId=" + processId +
                ", processName='" + processName + '\'' +
                ", crop='" + crop + '\'' +
                ", landNum=" + landNum +
                ", landArea=" + landArea +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", schedule=" + schedule +
                ", completedArea=" + completedArea +
                ", delFlag=" + delFlag +
                ", planName='" + planName + '\'' +
                '}';
    }
}
