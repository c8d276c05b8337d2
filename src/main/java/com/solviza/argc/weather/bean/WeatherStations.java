/*
 * A serializable device record for a weather station. It holds identifiers, platform details and a
 * list of WeatherStationsType measurement points. It consists of plain getters and setters, with
 * no validation or defaults.
 */
package com.solviza.argc.weather.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WeatherStations implements Serializable{

  private String          alisa; // 别名
  private String          category; // 设备类型代码
  private String          id; // id
  private String          name; // 设备名称
  private String          platform; // 平台
  private String          platformDeviceId; // 平台设备id
  private String          type; // 属性类型

  /**
   * One entry per measured property of this device. It stays null until set, and its element type
   * is also Serializable, so the whole record can be serialized.
   */
  private ArrayList<WeatherStationsType> list;

  public String getAlisa() {
    return alisa;
  }

  public String getCategory() {
    return category;
  }

  public String getId() {
    return id;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it alter this station.
   */
  public ArrayList<WeatherStationsType> getList() {
    return list;
  }

  public String getName() {
    return name;
  }

  public String getPlatform() {
    return platform;
  }

  public String getPlatformDeviceId() {
    return platformDeviceId;
  }

  public String getType() {
    return type;
  }

  public void setAlisa(String alisa) {
    this.alisa = alisa;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setList(
      ArrayList<WeatherStationsType> list) {
    this.list = list;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setPlatformDeviceId(String platformDeviceId) {
    this.platformDeviceId = platformDeviceId;
  }

  public void setType(String type) {
    this.type = type;
  }
}
