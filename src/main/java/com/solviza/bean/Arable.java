/*
 * Room entity for one tillage record that belongs to a work log. Each row points at a
 * WorkLogEntity through workLogRequestId, and deleting that parent row cascades to its rows here.
 * All measurements are held as strings. The getters replace a null or empty numeric field with "0"
 * and an empty brand with "", so callers never get null from them. The two id fields are excluded
 * from fastjson serialization, which leaves only the field data in the JSON output.
 */
package com.solviza.bean;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.database.entity.WorkLogEntity;

import java.io.Serializable;

/**
 * 耕地
 */

@Entity(tableName = "worklog_arable",
        foreignKeys = {@ForeignKey(entity = WorkLogEntity.class, parentColumns = "_id",
                childColumns = "workLogRequestId", onDelete = ForeignKey.CASCADE)},
        indices = {@Index(value = "workLogRequestId")})
public class Arable implements Serializable {

    // Local row key that Room assigns on insert; it stays 0 until the row is saved.
    @JSONField(serialize = false)
    @PrimaryKey(autoGenerate = true)
    public long _id;
    // Holds the _id of the owning work log. It carries the index declared on the entity because it
    // is the foreign-key column the cascade delete follows.
    @JSONField(serialize = false)
    public long workLogRequestId;
    /**
     * 耕层深度
     */
    private String depth;
    /**
     * 耕地作业深度
     */
    private String arableDepth;
    /**
     * 耕地作业幅宽
     */
    private String arableCount;
    /**
     * 旋耕深度
     */
    private String rotateDepth;
    /**
     * 旋耕幅宽
     */
    private String rotateCount;
    /**
     * 机具品牌
     */
    private String applianceBrand;

    private static final long serialVersionUID = 7015135328704204822L;

    /**
     * 机具品牌
     */
    public String getApplianceBrand() {
        // A missing brand becomes "" instead of "0", because it is a name, not a number.
        return TextUtils.isEmpty(applianceBrand) ? "" : applianceBrand;
    }

    /**
     * 耕地作业幅宽
     */
    public String getArableCount() {
        // An unset width reads as "0", so callers get a number string rather than null or an empty
        // value; the same rule holds for the other numeric getters below.
        return TextUtils.isEmpty(arableCount) ? "0" : arableCount;
    }

    /**
     * 耕地作业深度
     */
    public String getArableDepth() {
        return TextUtils.isEmpty(arableDepth) ? "0" : arableDepth;
    }

    /**
     * 耕层深度
     */
    public String getDepth() {
        return TextUtils.isEmpty(depth) ? "0" : depth;
    }

    /**
     * 旋耕幅宽
     */
    public String getRotateCount() {
        return TextUtils.isEmpty(rotateCount) ? "0" : rotateCount;
    }

    /**
     * 旋耕深度
     */
    public String getRotateDepth() {
        return TextUtils.isEmpty(rotateDepth) ? "0" : rotateDepth;
    }

    public void setApplianceBrand(String applianceBrand) {
        this.applianceBrand = applianceBrand;
    }

    public void setArableCount(String arableCount) {
        this.arableCount = arableCount;
    }

    public void setArableDepth(String arableDepth) {
        this.arableDepth = arableDepth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setRotateCount(String rotateCount) {
        this.rotateCount = rotateCount;
    }

    public void setRotateDepth(String rotateDepth) {
        this.rotateDepth = rotateDepth;
    }

    @Override
    public String toString() {
        // Reads the raw fields instead of the getters, so unset values print as null rather than
        // "0", and applianceBrand is left out.
        return "Arable{" +
                "depth='" + depth + '\'' +
                ", arableDepth='" + arableDepth + '\'' +
                ", arableCount='" + arableCount + '\'' +
                ", rotateDepth='" + rotateDepth + '\'' +
                ", rotateCount='" + rotateCount + '\'' +
                '}';
    }
}
