/*
 * Holds one system's detail view: its name, farm and plan ids, open and closed equipment counts as
 * strings, and two lists, one of its equipment and one of its groups as GroupDetailBean. It only
 * stores and returns values; the getters hand back the stored lists themselves, not copies, and
 * the lists stay null until set.
 */
package com.solviza.fertilizer.control.bean;

import java.util.List;

public class SystemDetailsBean {


    /**
     * This is an int here, unlike the string businessType in SystemBean, so a value copied across
     * from SystemBean needs converting.
     */
    private int businessType;
    private String equCloseCounts;
    private String equOpenCounts;
    private String extFarmId;
    private String name;
    private String planId;
    private List<EquipmentBean> equDetailList;
    private List<GroupDetailBean> groupDetailList;

    public int getBusinessType() {
        return businessType;
    }

    public String getEquCloseCounts() {
        return equCloseCounts;
    }

    public List<EquipmentBean> getEquDetailList() {
        return equDetailList;
    }

    public String getEquOpenCounts() {
        return equOpenCounts;
    }

    public String getExtFarmId() {
        return extFarmId;
    }

    public List<GroupDetailBean> getGroupDetailList() {
        return groupDetailList;
    }

    public String getName() {
        return name;
    }

    public String getPlanId() {
        return planId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setEquCloseCounts(String equCloseCounts) {
        this.equCloseCounts = equCloseCounts;
    }

    public void setEquDetailList(List<EquipmentBean> equDetailList) {
        this.equDetailList = equDetailList;
    }

    public void setEquOpenCounts(String equOpenCounts) {
        this.equOpenCounts = equOpenCounts;
    }

    public void setExtFarmId(String extFarmId) {
        this.extFarmId = extFarmId;
    }

    public void setGroupDetailList(List<GroupDetailBean> groupDetailList) {
        this.groupDetailList = groupDetailList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
