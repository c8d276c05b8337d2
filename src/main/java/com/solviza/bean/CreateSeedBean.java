/*
 * Room entity for sowing entries, stored in the worklog_sow table as child rows of a work log. The
 * ids and upload flag stay local and are left out of JSON output. The seed fields are private and
 * read through getters. Three of those getters replace null or empty values with defaults, so JSON
 * serialization through the getters sees the defaults rather than null.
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
 * Each row points to its parent work log through workLogRequestId. Deleting that work log row also
 * deletes its sow rows. The index on the child column lets Room find children without scanning the
 * whole table.
 */
@Entity(tableName = "worklog_sow",
    foreignKeys = @ForeignKey(
            entity = WorkLogEntity.class,
            parentColumns = "_id",
            childColumns = "workLogRequestId",
            onDelete = ForeignKey.CASCADE
    ),
indices = @Index(value = "workLogRequestId")
)
public class CreateSeedBean implements Serializable {

    /**
     * A no-argument constructor lets Room and fastjson create the object before filling its
     * fields.
     */
    public CreateSeedBean() {
    }
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = -3372741642314088183L;
    /**
     * With autoGenerate, inserting a bean whose _id is 0 makes Room assign a new id.
     */
    @JSONField(serialize = false)
    @PrimaryKey(autoGenerate = true)
    public long _id;

    /**
     * Must hold the _id of an existing work log row, or the foreign key check rejects the insert.
     */
    @JSONField(serialize = false)
    public long workLogRequestId;
    /**
     * 播种方式
     */
    private String method;
    /**
     * 品种名
     */
    private String name;
    /**
     * 单位品种播种量
     */
    private String area;
    /**
     * 播种品种量
     */
    private String weigth;
    /**
     * 种子处理剂
     */
    private String drugName;
    /**
     * 种子单位
     */
    private String unit;
    /**
     * 垄距/行距
     */
    private String spaceWidth;
    /**
     * 垄高/膜高
     */
    private String lineHeight;
    /**
     * 生物种子处理剂照片
     */
    private String drugPhoto;
    /**
     * 品种照片
     */
    private String photo;

    /**
     * Persisted locally but never sent, like the two id fields above.
     */
    @JSONField(serialize = false)
    public int uploadStatusFlag;

    public String getArea() {
        return area;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugPhoto() {
        return drugPhoto;
    }

    /**
     * A null or empty height reads as "0"; getSpaceWidth below follows the same rule.
     */
    public String getLineHeight() {
        return TextUtils.isEmpty(lineHeight) ? "0" : lineHeight;
    }

    /**
     * A null or empty method reads as the placeholder text instead of null.
     */
    public String getMethod() {
        return TextUtils.isEmpty(method) ? "暂未填写" : method;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSpaceWidth() {
        return TextUtils.isEmpty(spaceWidth) ? "0" : spaceWidth;
    }

    public String getUnit() {
        return unit;
    }

    public String getWeigth() {
        return weigth;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugPhoto(String drugPhoto) {
        this.drugPhoto = drugPhoto;
    }

    public void setLineHeight(String lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSpaceWidth(String spaceWidth) {
        this.spaceWidth = spaceWidth;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWeigth(String weigth) {
        this.weigth = weigth;
    }

    /**
     * Prints the raw fields, so empty values show as null here even where the getters return
     * defaults.
     */
    @Override
    public String toString() {
        return "CreateSeedBean{" +
                "area='" + area + '\'' +
                ", name='" + name + '\'' +
                ", weigth='" + weigth + '\'' +
                ", unit='" + unit + '\'' +
                ", method='" + method + '\'' +
                ", drugPhoto='" + drugPhoto + '\'' +
                ", photo='" + photo + '\'' +
                ", drugName='" + drugName + '\'' +
                ", lineHeight='" + lineHeight + '\'' +
                ", spaceWidth='" + spaceWidth + '\'' +
                '}';
    }
}
