/*
 * One measured property reported by a station, such as temperature or wind speed. It holds name,
 * value, unit, update time and signal metadata, all kept as strings. getImageResource picks an
 * icon from the Chinese property name.
 */
package com.solviza.argc.weather.bean;

import com.solviza.argc.weather.R;

import java.io.Serializable;

public class WeatherStationsType implements Serializable {

  private String dataType; // 数据类型
  private String measurePoint; // 测点标识
  private String name; // 属性
  private String rwMode; // 读写模式
  private String signalType; // 信号点类型
  private String unit; // 单位
  private String updateTime; // 更新时间
  /**
   * Kept as text; nothing here parses it as a number.
   */
  private String value; // 值


  public String getDataType() {
    return dataType;
  }

  public String getMeasurePoint() {
    return measurePoint;
  }

  public String getName() {
    return name;
  }

  public String getRwMode() {
    return rwMode;
  }

  public String getSignalType() {
    return signalType;
  }

  public String getUnit() {
    return unit;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public String getValue() {
    return value;
  }

  public void setDataType(String dataType) {
    this.dataType = dataType;
  }

  public void setMeasurePoint(String measurePoint) {
    this.measurePoint = measurePoint;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRwMode(String rwMode) {
    this.rwMode = rwMode;
  }

  public void setSignalType(String signalType) {
    this.signalType = signalType;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Maps the property name to a mipmap icon, and several names share one: "降雨" and "降雨量" both give
   * the rainfall icon, and "辐射" and "太阳辐射" both give the radiation icon. Any other name returns 0,
   * which callers must treat as no icon. Switching on a null name throws NullPointerException, so
   * name must be set first.
   */
  public int getImageResource() {
    switch (name) {
      case "温度" :
        return R.mipmap.weather_icon_temperature;
      case "湿度" :
        return R.mipmap.weather_icon_humidity;
      case "风速" :
        return R.mipmap.weather_icon_wind_speed;
      case "风向" :
        return R.mipmap.weather_icon_wind_direction;
      case "降雨" :
      case "降雨量" :
        return R.mipmap.weather_icon_rainfall;
      case "辐射" :
      case "太阳辐射" :
        return R.mipmap.weather_icon_radiation;
      case "光照" :
        return R.mipmap.weather_icon_light;
      // The empty default falls out of the switch to the final return of 0.
      default :
    }
    return 0;
  }
}
