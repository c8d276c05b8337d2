/*
 * Stores one fertilizer entry of a work log both as a Room row in worklog_fertilize and as a
 * fastjson object. workLogRequestId points at a WorkLogEntity row's _id, and the foreign key
 * cascades, so deleting that parent deletes its entries. _id, workLogRequestId and
 * uploadStatusFlag are left out of JSON output.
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

@Entity(tableName = "worklog_fertilize",
        indices = {@Index(value = {"workLogRequestId"})},
        foreignKeys = @ForeignKey(entity = WorkLogEntity.class, parentColumns = "_id",
                childColumns = "workLogRequestId", onDelete = ForeignKey.CASCADE))
public class Fertilizer implements Serializable {

    // Fixed so Java serialization stays compatible across field changes; altering it makes
    // previously serialized instances fail to load.
    private static final long serialVersionUID = -8864623434714649798L;
    //本地ID
    @JSONField(serialize = false)
    @PrimaryKey(autoGenerate = true)
    public long _id;
    //施肥工单ID
    @JSONField(serialize = false)
    public long workLogRequestId;

    /**
     * name : 喷雾机-毒死蜱
     * weigth : 10
     * unit : 瓶
     * area : 10-20
     * method : 行施+撒施
     */

    private String name;
    private String photo;
    private String weigth;
    private String unit;
    private String area;
    private String method;

    @JSONField(serialize = false)
    public int uploadStatusFlag;

    public String getArea() {
        return area;
    }

    public String getMethod() {
        // TextUtils.isEmpty is true for both null and "", so both give the placeholder. Because
        // fastjson and Room read private fields through getters, a blank method is written out as
        // that placeholder.
        if (TextUtils.isEmpty(method)) {
            return "暂未填写";
        } else {
            return method;
        }
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "暂无名称";
        }
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUnit() {
        return unit;
    }

    public String getWeigth() {
        // A null or empty weight reads as "0"; any other text is returned unchanged.
        if (TextUtils.isEmpty(weigth)) {
            return "0";
        }
        return weigth;
    }

    public void setArea(String area) {
        this.area = area;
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

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWeigth(String weigth) {
        this.weigth = weigth;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the getters, so a blank name shows as null here instead of
        // the placeholder.
        return "Pesticide{" +
                "name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                ", weigth='" + weigth + '\'' +
                ", unit='" + unit + '\'' +
                ", area='" + area + '\'' +
                ", method='" + method + '\'' +
                '}';
    }
}
