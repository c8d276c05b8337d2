/*
 * Represents one entry of a farm's cloud record list: a work log with its type, date, growth
 * stage, icon, operator, plots, areas and service times. It implements MultiItemEntity so a
 * multi-type adapter can render it, always as item type 1, and Serializable so it can be passed
 * between screens. Several getters reshape raw fields for display: getLogName appends the custom
 * name, getFormatProcessDate drops the last three characters, and srouce can override the value of
 * getLogType.
 */
package com.solviza.argc.farming.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 功能：云档案
 */

public class FarmDetail implements MultiItemEntity, Serializable {

    /**
     * Public field that getId and setId also read and write.
     */
    public String id;
    /**
     * 服务类型  0为自有作业   1为田间服务
     */
    public int logType;


    private int landSize;

    /**
     * 作业日志名称   此处拼接
     */
    public String logName;
    /**
     * 是否购買
     */
    public String srouce;

    /**
     * 作业日期
     */
    public String processDate;

    /**
     * 生育期阶段名称
     */
    public String phenophaseName;

    /**
     * 自定义名称
     */
    public String customName;

    /**
     * 作业日志图标
     */
    public String logIcon;

    /**
     * 作业人
     */
    private String creator;

    /**
     * 作业地块总面积
     */
    private String landSum;

    /**
     * 作业地块名称（多个地块以逗号隔开）
     */
    private String landName;

    /**
     * 作业地块面积   拼接百分比
     */
    private String landArea;


    /**
     * 地块组名称（多个组以" "隔开）
     */
    private String landGroupName;


    /**
     * 进入服务时间
     */
    private String startServiceTime;

    /**
     * 结束服务时间
     */
    private String finishServiceTime;

    public String getFormatProcessDate() {
        try {
            // Null gives "" at once; a value shorter than three characters makes substring throw,
            // and the catch also turns that into "".
            if (processDate == null) {
                return "";
            }
           StringBuilder t =new StringBuilder();
            t.append(processDate);
            // Drops the last three characters, e.g. "12:30:45" becomes "12:30"; a value of exactly
            // three characters gives an empty string.
            return t.substring(0,t.length()-3);
        }catch (Exception e){
            e.printStackTrace();
            return "" ;
        }
    }
    /**
     * 是否购買
     */
    public int getLogType() {
        // When srouce is "1" the method returns 10086 whatever logType holds; any other value,
        // including null, returns the stored logType.
        if("1".equals(srouce)){
            return 10086 ;
        }
        return logType;
    }

    public String getCreator() {
        return creator;
    }

    public String getCustomName() {
        return ObjectUtils.isEmpty(customName) ? "" : customName;
    }

    public String getFinishServiceTime() {
        return finishServiceTime;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        // Every FarmDetail reports type 1 to the adapter.
        return 1;
    }

    public String getLandArea() {
        return landArea;
    }

    public String getLandGroupName() {
        return landGroupName;
    }

    public String getLandName() {
        return landName;
    }

    public int getLandSize() {
        return landSize;
    }

    public String getLandSum() {
        return landSum;
    }

    public String getLogIcon() {
        return ObjectUtils.isEmpty(logIcon) ? "" : logIcon;
    }

    public String getLogName() {
        // An empty logName gives "" even when a custom name exists; otherwise the custom name is
        // appended, e.g. "Spray" and "East" give "SprayEast".
        return ObjectUtils.isEmpty(logName) ? "" : logName + getCustomName();
    }

    public String getPhenophaseName() {
        return ObjectUtils.isEmpty(phenophaseName) ? "" : phenophaseName;
    }

    public String getProcessDate() {
        // Among the remaining getters, only this one applies a default; the creator, land and
        // service-time getters return null when unset.
        return ObjectUtils.isEmpty(processDate) ? "" : processDate;
    }

    public String getStartServiceTime() {
        return startServiceTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setFinishServiceTime(String finishServiceTime) {
        this.finishServiceTime = finishServiceTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLandArea(String landArea) {
        this.landArea = landArea;
    }

    public void setLandGroupName(String landGroupName) {
        this.landGroupName = landGroupName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public void setLandSize(int landSize) {
        this.landSize = landSize;
    }

    public void setLandSum(String landSum) {
        this.landSum = landSum;
    }

    public void setLogIcon(String logIcon) {
        this.logIcon = logIcon;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public void setStartServiceTime(String startServiceTime) {
        this.startServiceTime = startServiceTime;
    }

    @Override
    public String toString() {
        // Prints the raw fields and leaves out srouce, phenophaseName, customName and both service
        // times.
        return "FarmDetail{" +
                "id='" + id + '\'' +
                ", logType=" + logType +
                ", processDate='" + processDate + '\'' +
                ", logName='" + logName + '\'' +
                ", logIcon='" + logIcon + '\'' +
                ", creator='" + creator + '\'' +
                ", landSum='" + landSum + '\'' +
                ", landSize=" + landSize +
                ", landName='" + landName + '\'' +
                ", landArea='" + landArea + '\'' +
                ", landGroupName='" + landGroupName + '\'' +
                '}';
    }
}
