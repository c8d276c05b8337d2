/*
 * Holds one crop category entry with audit fields, display name, icon and two loosely typed
 * fields. Ids and dates are primitives, so a value that was never set reads as 0 and cannot be
 * told apart from a real 0. The class is not Serializable.
 */
package com.solviza.ui.pro.patrol.bean;

public class CropsTypeListBean {
    private int createBy;
    /**
     * createDate and updateDate are stored as long numbers with no conversion or validation here.
     */
    private long createDate;
    private String cropName;
    private String delFlag;
    private String icon;
    private int id;
    /**
     * isAvoidChlorine and remarks are typed Object, so any value is kept unconverted and readers
     * must check its type before casting.
     */
    private Object isAvoidChlorine;
    private Object remarks;
    private int updateBy;
    private long updateDate;

    public int getCreateBy() {
        return createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCropName() {
        return cropName;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public Object getIsAvoidChlorine() {
        return isAvoidChlorine;
    }

    public Object getRemarks() {
        return remarks;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAvoidChlorine(Object isAvoidChlorine) {
        this.isAvoidChlorine = isAvoidChlorine;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
