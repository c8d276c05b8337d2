/*
 * Maps one product entry of a work log as a Room row in worklog_pesticide, tied to its parent
 * WorkLogEntity by workLogRequestId. Deleting the parent cascades to these rows, and the index on
 * workLogRequestId supports lookups by parent. The three public bookkeeping fields are excluded
 * from fastjson output, so serialised JSON carries only the product fields. Three getters replace
 * empty values with fixed placeholder text or "0", while toString prints the raw fields.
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

@Entity(tableName = "worklog_pesticide"
    , indices = @Index(value = {"workLogRequestId"})
    , foreignKeys = {
    @ForeignKey(
        entity = WorkLogEntity.class,
        parentColumns = "_id",
        childColumns = "workLogRequestId",
        onDelete = ForeignKey.CASCADE
    )
})

public class Pesticide implements Serializable {
  private static final long serialVersionUID = -5670848320478241189L;
  // Room assigns the key on insert when it is 0.
  @PrimaryKey(autoGenerate = true)
  @JSONField(serialize = false)
  public long _id;
  // Must equal the _id of an existing WorkLogEntity, or the foreign key rejects the insert.
  @JSONField(serialize = false)
  public long workLogRequestId;
  @JSONField(serialize = false)
  public int uploadStatusFlag;

  /**
   * 产品名
   */
  private String name;
  /**
   * 产品照片
   */
  private String photo;
  /**
   * 产品用量 总量
   */
  private String weigth;
  /**
   * 产品单位
   */
  private String unit;
  private String area;
  /**
   * 方法
   */
  private String method;

  public String getArea() {
    return area;
  }


  // An empty or null method reads as the placeholder, so anything reading through this getter
  // cannot tell an unset method from that text.
  public String getMethod() {
    return TextUtils.isEmpty(method) ? "暂未填写" : method;
  }


  // Same placeholder rule as getMethod, using a different fixed text for a missing name.
  public String getName() {
    return TextUtils.isEmpty(name) ? "暂无名称" : name;
  }

  public String getPhoto() {
    return photo;
  }

  public String getUnit() {
    return unit;
  }

  // Returns the string "0" for null or empty, so a missing amount is indistinguishable from an
  // entered zero.
  public String getWeigth() {
    return TextUtils.isEmpty(weigth) ? "0" : weigth;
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

  // Prints the stored fields, not the getter results, so unset values appear as null here.
  @Override
  public String toString() {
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
