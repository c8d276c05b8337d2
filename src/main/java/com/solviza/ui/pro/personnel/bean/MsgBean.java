/*
 * Holds one weather-disaster warning: signal type and code, grade, release and read times, farm
 * and company, warning text and yield-loss estimate. isRead derives the read state from two
 * fields. getWarnImage builds an icon address from the signal type code and grade, so both must be
 * set for a usable icon.
 */
package com.solviza.ui.pro.personnel.bean;

import java.io.Serializable;

public class MsgBean implements Serializable {

    /**
     * 天气灾害 实体类
     */

    public static final String TAG = "MsgBean";

    private String id;
    private String signalType;
    private String disasterGrade;
    private String releaseTime;
    private int readState;//是否已读 1 已读
    private int state;
    private String disasterImagePath;
    private String title;
    private String companyName;
    private String createDate;
    private String farmId;
    private String farmName;
    private String readTime;
    private String warningContent;
    private String yieldLossEstimate;
    private String signalTypeCode;
    private String serviceName;

    public String getServiceName() {
        return serviceName;
    }

    public String getSignalTypeCode() {
        return signalTypeCode;
    }

    public String getId() {
        return id;
    }
    public String getSignalType() {
        return signalType;
    }


    public String getDisasterGrade() {
        return disasterGrade;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    /**
     * Counts a message as read when readState is 1 or a read time is present. For example,
     * readState 0 with readTime set still yields true; only readState other than 1 with readTime
     * null yields false.
     */
    public boolean isRead() {
        return readState == 1 ||  readTime != null;
    }

    public int getState() {
        return state;
    }

    public String getDisasterImagePath() {
        return disasterImagePath;
    }

    public String getTitle() {
        return title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getWarningContent() {
        return warningContent;
    }

    public String getYieldLossEstimate() {
        return yieldLossEstimate;
    }

    /**
     * Returns the raw flag, which can disagree with isRead when only readTime is set.
     */
    public int getReadState() {
        return readState;
    }

    /**
     * Changing readState alone does not clear readTime, so setting 0 keeps isRead true while a
     * read time is stored.
     */
    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    public void setDisasterGrade(String disasterGrade) {
        this.disasterGrade = disasterGrade;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDisasterImagePath(String disasterImagePath) {
        this.disasterImagePath = disasterImagePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setWarningContent(String warningContent) {
        this.warningContent = warningContent;
    }

    public void setYieldLossEstimate(String yieldLossEstimate) {
        this.yieldLossEstimate = yieldLossEstimate;
    }

    public void setSignalTypeCode(String signalTypeCode) {
        this.signalTypeCode = signalTypeCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Appends the signal type code, an underscore, the disaster grade and ".png" to a fixed base
     * path. Code A and grade B give a name ending in A_B.png, and a null field appears as the text
     * "null" in the result.
     */
    public String getWarnImage(){
        return "https://warning-icons.example//App_H5/image/warningIcon/" + getSignalTypeCode()+"_"+getDisasterGrade()+".png";
    }
}
