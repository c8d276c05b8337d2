/*
 * Stores irrigation details for a work log as a Room table row: method, duration, area and area
 * unit, all as strings. Each row points at a WorkLogEntity through workLogRequestId, and the
 * CASCADE rule makes Room delete these rows when their parent is deleted. Both ids are left out of
 * fastjson serialization. getArea and getMethod replace empty values with defaults, while
 * getTimeLong and getUnit return stored values as they are.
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
 * 灌溉
 */
@Entity(tableName = "worklog_irrigate",
        indices = @Index("workLogRequestId"),
        foreignKeys = @ForeignKey(
                entity = WorkLogEntity.class,
                parentColumns = "_id",
                childColumns = "workLogRequestId",
                onDelete = ForeignKey.CASCADE
        )
)
public class Irrigate implements Serializable {

  private static final long serialVersionUID = 3187760626255470830L;
  @JSONField(serialize = false)
  @PrimaryKey(autoGenerate = true) public long _id;
  /**
   * Must equal the _id of an existing work log row, or Room rejects the insert under the foreign
   * key; the index on this column speeds parent lookups and cascades.
   */
  @JSONField(serialize = false) public long workLogRequestId;
  private String method;      //灌溉方式
  private String timeLong;    //时长
  private String area;        //面积
  private String unit;        //面积单位


  /**
   * Returns "0" for null or "", so display code always gets a number; the setter and toString
   * still use the raw value.
   */
  public String getArea() {
    return TextUtils.isEmpty(area) ? "0" : area;
  }

  /**
   * Returns "暂未填写" for null or "" instead of an empty method.
   */
  public String getMethod() {
    return TextUtils.isEmpty(method) ? "暂未填写" : method;
  }

  public String getTimeLong() {
    return timeLong;
  }

  public String getUnit() {
    return unit;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public void setTimeLong(String timeLong) {
    this.timeLong = timeLong;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  @Override
  public String toString() {
    return "Irrigate{" +
            "method='" + method + '\'' +
            ", timeLong='" + timeLong + '\'' +
            ", area='" + area + '\'' +
            ", unit='" + unit + '\'' +
            '}';
  }
}
