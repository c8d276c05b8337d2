/*
 * Serializable model of a land plot: its ids, name, area, group, crop and plan details, a
 * MultiPolygon outline and a center point. getCenterPoint turns the stored center array into a map
 * LatLng, and getCropColor supplies a white fallback. setTouch flips the touch flag rather than
 * setting it. The screen-space points list is transient, so it is not kept when the object is
 * serialized.
 */
package com.solviza.pro.bean;

import android.graphics.Point;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.solviza.bean.PlanInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 地块
 */

public class Land implements Serializable {
  /**
   * Fixed so that serialized instances stay readable while the field layout remains compatible.
   */
  private static final long serialVersionUID = -4166655514397451750L;
  public String landId;
  public String id;
  public String landName; //地块名字
  public double landArea; //面积
  private int color;
  public int landGroupId; //组ID
  public String landGroupName; //组名字
  /**
   * Defaults to -1 rather than 0.
   */
  public int planId = -1;
  public String crop = "";
  public String sketch;
  public String cropCode;
  public String cropColor;
  public boolean canModifyCrop;
  public boolean isFirst = false;

  /**
   * Stored as [longitude, latitude]: getCenterPoint reads index 1 as latitude and index 0 as
   * longitude.
   */
  public float[] center;

  public MultiPolygon geometry;

  /**
   * Transient, so after Java deserialization it is null until the caller rebuilds it.
   */
  public transient ArrayList<Point> points;

  private boolean touch;

  public List<PlanInfo> historyPlansVos;

  /**
   * Private and false by default; toString does not print it.
   */
  private boolean isLand = false;

  @Override
  public String toString() {
    return "Land{" +
        "landId='" + landId + '\'' +
        ", id='" + id + '\'' +
        ", landName='" + landName + '\'' +
        ", landArea=" + landArea +
        ", landGroupId=" + landGroupId +
        ", landGroupName='" + landGroupName + '\'' +
        ", planId=" + planId +
        ", crop='" + crop + '\'' +
        ", sketch='" + sketch + '\'' +
        ", cropCode='" + cropCode + '\'' +
        ", cropColor='" + cropColor + '\'' +
        ", color=" + color +
        ", canModifyCrop=" + canModifyCrop +
        ", isFirst=" + isFirst +
        ", center=" + Arrays.toString(center) +
        ", geometry=" + geometry +
        ", points=" + points +
        ", touch=" + touch +
        ", historyPlansVos=" + historyPlansVos +
        '}';
  }

  public float[] getCenter() {
    return center;
  }

  public LatLng getCenterPoint() {
    // A null center yields LatLng(0, 0). Otherwise the indices are swapped; for example, center
    // {120.5f, 30.25f} becomes latitude 30.25, longitude 120.5. An array with fewer than two
    // entries throws.
    return new LatLng(center == null ? 0 : center[1], center == null ? 0 : center[0]);
  }

  public int getColor() {
    return color;
  }

  public String getCrop() {
    return crop;
  }

  public String getCropCode() {
    return cropCode;
  }

  public String getCropColor() {
    // A null or empty cropColor returns "#FFFFFF", so callers get a color string either way.
    return TextUtils.isEmpty(cropColor) ? "#FFFFFF" : cropColor;
  }

  public MultiPolygon getGeometry() {
    return geometry;
  }

  public List<PlanInfo> getHistoryPlansVos() {
    return historyPlansVos;
  }

  public String getId() {
    return id;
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

  public String getLandId() {
    return landId;
  }

  public String getLandName() {
    return landName;
  }

  public int getPlanId() {
    return planId;
  }

  public String getSketch() {
    return sketch;
  }

  public boolean isCanModifyCrop() {
    return canModifyCrop;
  }

  public boolean isFirst() {
    return isFirst;
  }

  public boolean isLand() {
    return isLand;
  }

  public boolean isTouch() {
    return touch;
  }

  public void setCanModifyCrop(boolean canModifyCrop) {
    this.canModifyCrop = canModifyCrop;
  }

  public void setCenter(float[] center) {
    this.center = center;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setCrop(String crop) {
    this.crop = crop;
  }

  public void setCropCode(String cropCode) {
    this.cropCode = cropCode;
  }

  public void setCropColor(String cropColor) {
    this.cropColor = cropColor;
  }

  public void setFirst(boolean first) {
    isFirst = first;
  }

  public void setGeometry(MultiPolygon geometry) {
    this.geometry = geometry;
  }

  public void setHistoryPlansVos(List<PlanInfo> historyPlansVos) {
    this.historyPlansVos = historyPlansVos;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLand(boolean land) {
    isLand = land;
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

  public void setLandId(String landId) {
    this.landId = landId;
  }

  public void setLandName(String landName) {
    this.landName = landName;
  }

  public void setPlanId(int planId) {
    this.planId = planId;
  }

  public void setSketch(String sketch) {
    this.sketch = sketch;
  }

  public void setTouch() {
    // Flips the flag on each call, so two calls return it to its starting value.
    touch = !touch;
  }
}
