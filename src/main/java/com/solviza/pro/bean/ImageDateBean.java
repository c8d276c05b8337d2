/*
 * Plain data holder for one image date entry: a satellite code, a date string and a cloud value,
 * all kept as text, plus a selection flag.
 */
package com.solviza.pro.bean;

/**
 * 影像日期
 */
public class ImageDateBean {
  private String satelliteCode;
  private String imageDate;
  private String cloud;
  /**
   * Changed only through setChoose and starts as false.
   */
  private boolean isChoose;

  public String getCloud() {
    return cloud;
  }

  public String getImageDate() {
    return imageDate;
  }

  public String getSatelliteCode() {
    return satelliteCode;
  }

  public boolean isChoose() {
    return isChoose;
  }

  public void setChoose(boolean choose) {
    isChoose = choose;
  }

  public void setCloud(String cloud) {
    this.cloud = cloud;
  }

  public void setImageDate(String imageDate) {
    this.imageDate = imageDate;
  }

  public void setSatelliteCode(String satelliteCode) {
    this.satelliteCode = satelliteCode;
  }
}
