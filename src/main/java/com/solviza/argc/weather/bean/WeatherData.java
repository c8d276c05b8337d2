/*
 * Holds one weather observation (phenomenon, wind, humidity, soil readings, temperature, time) and
 * turns some of it into display values. getDrawableId maps the phenomenon code to a drawable by
 * reflection. getWindHumidityInfo joins getWindName, getWindGrade and getHumidityPer into one
 * line. Each of those three yields "" or null when its source field is missing, so the join skips
 * absent parts. The fields are plain state filled through the setters.
 */
package com.solviza.argc.weather.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.weather.R;

import java.lang.reflect.Field;

public class WeatherData {

  private String   humidity; // 湿度
  private CodeNameBean phenomenon; // 天气现象代码
  private String   precipitation; // 降水量
  private String   soilHumidity10cm; // 10cm土壤湿度
  private String   soilHumidity20cm; // 20cm土壤湿度
  private String   soilTemperature10cm; // 10cm土壤温度
  private String   soilTemperature5cm; // 5cm土壤温度
  private float    temperature; // 气温
  private String   time; // 观测时间
  private String   vaporPressure; // 水汽压
  private CodeNameBean windDirection; // 地面风向代码
  private String   windDirectionAngle; // 地面风向角
  private CodeNameBean windScale; // 地面风速等级
  private String   windSpeed; // 地面风速

  /**
   * Reads the static field named "ic_detail_weather_" plus the phenomenon code from R.drawable, so
   * code "01" reads R.drawable.ic_detail_weather_01. A null phenomenon, a code with no matching
   * drawable, or a failed read all return the unknown icon. Renaming those drawables therefore
   * changes the icon shown without any compile error.
   */
  public int getDrawableId() {
    if(this.phenomenon != null) {
      try {
        String code = this.phenomenon.getCode();
        Field field = R.drawable.class.getField("ic_detail_weather_" + code);
        // Passing null works because generated resource ids are static fields.
        return field.getInt(null);
      } catch(IllegalAccessException e) {
        e.printStackTrace();
      } catch(NoSuchFieldException e) {
        e.printStackTrace();
      }
    }
    return R.drawable.ic_detail_weather_unknown;
  }

  /**
   * Returns null both for empty humidity and for text that is not a number, since the caught
   * exception leaves humidityPer null. The value is rounded, so "65.5" gives "湿度 66%".
   */
  public String getHumidityPer() {
    if(ObjectUtils.isEmpty(this.humidity)) {
      return null;
    }
    String humidityPer = null;
    try {
      humidityPer = "湿度 " + Math.round(Double.parseDouble(humidity)) + "%";
    } catch(NumberFormatException e) {
      e.printStackTrace();
    }
    return humidityPer;
  }

  /**
   * Returns "" rather than null when the scale or its name is empty, so callers can test it with
   * TextUtils.isEmpty; name "3" gives "3级".
   */
  public String getWindGrade() {
    if(!ObjectUtils.isEmpty(this.windScale) && !ObjectUtils.isEmpty(this.windScale.getName())) {
      return this.windScale.getName() + "级";
    }
    return "";
  }

  /**
   * Joins direction and grade with a space, then adds humidity after " | ". With "东北风", "3级" and
   * "湿度 66%" the result is "东北风 3级 | 湿度 66%". Without a direction it is "3级 | 湿度 66%".
   */
  public String getWindHumidityInfo() {
    String windName = getWindName();
    String windGrade = getWindGrade();
    if(!TextUtils.isEmpty(windName) && !TextUtils.isEmpty(windGrade)) {
      windName += " " +  windGrade;
    } else if(TextUtils.isEmpty(windName)) {
      windName = windGrade;
    }
    String humidityPer = getHumidityPer();
    if(!TextUtils.isEmpty(windName) && !TextUtils.isEmpty(humidityPer)) {
      windName += " | " +  humidityPer;
    } else if(TextUtils.isEmpty(windName)) {
      return humidityPer;
    }
    return windName;
  }

  public String getHumidity() {
    return humidity;
  }

  public CodeNameBean getPhenomenon() {
    return phenomenon;
  }

  public String getPrecipitation() {
    return precipitation;
  }

  public String getSoilHumidity10cm() {
    return soilHumidity10cm;
  }

  public String getSoilHumidity20cm() {
    return soilHumidity20cm;
  }

  public String getSoilTemperature10cm() {
    return soilTemperature10cm;
  }

  public String getSoilTemperature5cm() {
    return soilTemperature5cm;
  }

  public float getTemperature() {
    return temperature;
  }

  public String getTime() {
    return time;
  }

  public String getVaporPressure() {
    return vaporPressure;
  }

  public CodeNameBean getWindDirection() {
    return windDirection;
  }

  public String getWindDirectionAngle() {
    return windDirectionAngle;
  }

  /**
   * A missing direction gives "", but a direction whose name is null still returns null.
   */
  public String getWindName() {
    if(ObjectUtils.isEmpty(this.windDirection)) {
      return "";
    }
    return this.windDirection.getName();
  }

  public CodeNameBean getWindScale() {
    return windScale;
  }

  public String getWindSpeed() {
    return windSpeed;
  }

  public void setHumidity(String humidity) {
    this.humidity = humidity;
  }

  public void setPhenomenon(CodeNameBean phenomenon) {
    this.phenomenon = phenomenon;
  }

  public void setPrecipitation(String precipitation) {
    this.precipitation = precipitation;
  }

  public void setSoilHumidity10cm(String soilHumidity10cm) {
    this.soilHumidity10cm = soilHumidity10cm;
  }

  public void setSoilHumidity20cm(String soilHumidity20cm) {
    this.soilHumidity20cm = soilHumidity20cm;
  }

  public void setSoilTemperature10cm(String soilTemperature10cm) {
    this.soilTemperature10cm = soilTemperature10cm;
  }

  public void setSoilTemperature5cm(String soilTemperature5cm) {
    this.soilTemperature5cm = soilTemperature5cm;
  }

  public void setTemperature(float temperature) {
    this.temperature = temperature;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public void setVaporPressure(String vaporPressure) {
    this.vaporPressure = vaporPressure;
  }

  public void setWindDirection(CodeNameBean windDirection) {
    this.windDirection = windDirection;
  }

  public void setWindDirectionAngle(String windDirectionAngle) {
    this.windDirectionAngle = windDirectionAngle;
  }

  public void setWindScale(CodeNameBean windScale) {
    this.windScale = windScale;
  }

  public void setWindSpeed(String windSpeed) {
    this.windSpeed = windSpeed;
  }


}
