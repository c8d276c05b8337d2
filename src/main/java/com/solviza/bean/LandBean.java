/*
 * Describes one land plot: id, name, area, group, current plan, crop and crop code, whether the
 * crop may change, a centre point, an outline as a MultiPolygon, and past plans. All members are
 * plain getters and setters that store and return values as given, with no checks. The centre
 * array and history list are kept by reference, so later changes by whoever passed them in show
 * through here.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.MultiPolygon;

import java.util.List;

public class LandBean {
    /**
     * landId : 1
     * landName : 大豆1
     * landArea : 1222
     * landGroupId : 1
     * landGroupName : 大豆分组
     * planId : 1
     * cropCode : 3456
     * crop : 大豆
     * canModifyCrop : true
     * center : [22.2,222.2]
     * geometry : - 应该是轮廓坐标点
     * historyPlansVos : -历史作物
     * <p>
     * planId  作物id
     * year  年份
     * crop  作物名称
     */

    private int landId;
    /**
     * A double, so fractional areas are kept; the class doc shows a whole value such as 1222.
     */
    private double landArea;
    private String landName;
    private int landGroupId;
    private String landGroupName;
    private int planId;
    private String cropCode;
    private String crop;
    /**
     * A boolean getter named getCanModifyCrop rather than isCanModifyCrop; both give the bean
     * property canModifyCrop.
     */
    private boolean canModifyCrop;
    /**
     * Its length is not checked; the class doc shows a two-value example.
     */
    private float[] center;
    private MultiPolygon geometry;
    private List<HistoryPlansVos> historyPlansVos;


    public boolean getCanModifyCrop() {
        return canModifyCrop;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object.
     */
    public float[] getCenter() {
        return center;
    }

    public String getCrop() {
        return crop;
    }

    public String getCropCode() {
        return cropCode;
    }

    public MultiPolygon getGeometry() {
        return geometry;
    }

    public List<HistoryPlansVos> getHistoryPlansVos() {
        return historyPlansVos;
    }

    public double getLandArea() {
        return landArea;
    }

    public int getLandGroupId() {
        return landGroupId;
    }

    public String getLandGroupName() {
        return landGroupName;
    }

    public int getLandId() {
        return landId;
    }

    public String getLandName() {
        return landName;
    }

    public int getPlanId() {
        return planId;
    }

    public void setCanModifyCrop(boolean canModifyCrop) {
        this.canModifyCrop = canModifyCrop;
    }

    public void setCenter(float[] center) {
        this.center = center;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setGeometry(MultiPolygon geometry) {
        this.geometry = geometry;
    }

    /**
     * Stores the caller's list itself, not a copy; null is accepted.
     */
    public void setHistoryPlansVos(List<HistoryPlansVos> historyPlansVos) {
        this.historyPlansVos = historyPlansVos;
    }

    public void setLandArea(double landArea) {
        this.landArea = landArea;
    }

    public void setLandGroupId(int landGroupId) {
        this.landGroupId = landGroupId;
    }

    public void setLandGroupName(String landGroupName) {
        this.landGroupName = landGroupName;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }


}
