/*
 * Stores one observation item of a growth record: its id, the record and detail item ids, a
 * description, a unit, a parent id, a group order, a result value and a deleted flag. It is
 * Serializable with a fixed serialVersionUID; changing that number makes previously serialised
 * instances fail to deserialise. groupOrder, observeParentId and observeUnit are public fields
 * with no accessors, and toString leaves them out. Only getObserveValue transforms its value.
 */
package com.solviza.argc.farming.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 生长情况观察类型
 */
public class GrowLogObserve implements Serializable {
    private static final long serialVersionUID = 6531500189852333652L;

    /**
     * Public and without accessors, so it is read and written directly; it defaults to 0.
     */
    public int groupOrder;

    /**
     * 观察项id
     */
    public int id;

    /**
     * 生长情况ID
     */
    public int growLogId;

    /**
     * 生长情况观察细项ID
     */
    public int observeDetailId;

    /**
     * 描述
     */
    public String observeDetailName;

    public int observeParentId;

    /**
     * Public with no getter or setter, and not part of toString.
     */
    public String observeUnit;

    /**
     * 结果值
     */
    public String observeValue;

    /**
     * 是否删除
     */
    public boolean isDel;

    public int getGrowLogId() {
        return growLogId;
    }

    public int getId() {
        return id;
    }

    public int getObserveDetailId() {
        return observeDetailId;
    }

    public String getObserveDetailName() {
        return observeDetailName;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so null and "" both come back as "",
     * while "12.5" is returned unchanged; the field itself still holds null, which toString prints
     * as null.
     */
    public String getObserveValue() {
        return TextUtils.isEmpty(observeValue) ?"":observeValue;
    }

    /**
     * Named isIsDel to go with setIsDel; it returns the public isDel field, which defaults to
     * false.
     */
    public boolean isIsDel() {
        return isDel;
    }

    public void setGrowLogId(int growLogId) {
        this.growLogId = growLogId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public void setObserveDetailId(int observeDetailId) {
        this.observeDetailId = observeDetailId;
    }

    public void setObserveDetailName(String observeDetailName) {
        this.observeDetailName = observeDetailName;
    }

    public void setObserveValue(String observeValue) {
        this.observeValue = observeValue;
    }

    @Override
    public String toString() {
        return "GrowLogObserve{" +
                "id=" + id +
                ", growLogId=" + growLogId +
                ", observeDetailId=" + observeDetailId +
                ", observeDetailName='" + observeDetailName + '\'' +
                ", observeValue='" + observeValue + '\'' +
                ", isDel=" + isDel +
                '}';
    }
}
