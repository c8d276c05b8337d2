/*
 * Serializable record of one observed item in a growth log entry. It links a log id and an observe
 * detail id to a name and a value, and getObserveValue never returns null. groupOrder, observeUnit
 * and observeParentId are public fields with no accessors, and toString does not print them.
 */
package com.solviza.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class GrowLogObserve implements Serializable {

    /**
     * Fixed version id, so serialized instances stay readable only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 6531500189852333652L;

    public int growLogId;// 长势记录id
    public int id;// 长势记录观察项id
    public boolean isDel;// 是否删除
    public int observeDetailId;// 长势记录观察项Id
    public String observeDetailName;// 观察项目名称
    public String observeValue;// 观察值

    /**
     * These three fields have no getters or setters. Code reaches them directly through the public
     * fields.
     */
    public int groupOrder;
    public String observeUnit;
    public int observeParentId;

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
     * Maps both a null and a zero-length value to "", so display code can use the result without a
     * null check.
     */
    public String getObserveValue() {
        return TextUtils.isEmpty(observeValue) ? "" : observeValue;
    }

    /**
     * The getter name doubles the "is" prefix; it returns the isDel field.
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

    /**
     * Prints the fields raw, so a missing name or value shows as null here even though
     * getObserveValue would return "".
     */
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
