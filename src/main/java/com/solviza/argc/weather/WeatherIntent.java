/*
 * Carries the options for opening the weather screen as a Parcelable, built with chained setters
 * that each return this. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them. The click listener is kept only in memory, so a copy rebuilt from a Parcel cannot
 * forward page clicks. getFarmId falls back to the farm object's id, and hasTargetFarm builds on
 * it.
 */
package com.solviza.argc.weather;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.weather.event.OnPageClickListener;

@Keep
public class WeatherIntent implements Parcelable {

  public Farm farm;
  public String farmId;
  public boolean lookHourWeather;//是否查看逐小时预报
  public boolean isMapper;//是否为测绘账号
  public boolean showAllFarms;
  /**
   * This default applies only to new instances; one rebuilt from a Parcel takes the written byte
   * instead.
   */
  public boolean enableTempRain = true;//是否开启气温及降水异常功能，默认开启
  public LatLng point;
  public AMapLocation location;
  /**
   * Not written to the parcel, so it is null in any instance created through CREATOR.
   */
  private OnPageClickListener onPageClickListener;


  public WeatherIntent() {
  }


  /**
   * Must mirror writeToParcel field for field; here showAllFarms and enableTempRain follow
   * location, so a new field has to be added at the same position in both methods.
   */
  protected WeatherIntent(Parcel in) {
    farm = in.readParcelable(Farm.class.getClassLoader());
    farmId = in.readString();
    lookHourWeather = in.readByte() != 0;
    isMapper = in.readByte() != 0;
    point = in.readParcelable(LatLng.class.getClassLoader());
    location = in.readParcelable(AMapLocation.class.getClassLoader());
    showAllFarms = in.readByte() != 0;
    enableTempRain = in.readByte() != 0;
  }

  public static final Creator<WeatherIntent> CREATOR = new Creator<WeatherIntent>() {
    @Override
    public WeatherIntent createFromParcel(Parcel in) {
      return new WeatherIntent(in);
    }

    @Override
    public WeatherIntent[] newArray(int size) {
      return new WeatherIntent[size];
    }
  };


  /**
   * 获取默认 WeatherIntent
   */
  public static WeatherIntent defaultIntent() {
    return new WeatherIntent();
  }


  /**
   * Does nothing when no listener is set, which includes every instance rebuilt from a Parcel.
   */
  public void callPageClick(int type, Bundle data) {
    if (onPageClickListener != null) {
      onPageClickListener.onPageClick(type, data);
    }
  }


  /**
   * 获取当前 farmId
   */
  public String getFarmId() {
    // The farm's id is copied into farmId on first use, so a farm set afterwards does not change
    // an already filled farmId. Example: with farmId empty and farm.id "f1", this returns "f1" and
    // stores it.
    if (TextUtils.isEmpty(farmId) && farm != null) {
      farmId = farm.id;
    }
    return farmId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(farm, flags);
    dest.writeString(farmId);
    dest.writeByte((byte) (lookHourWeather ? 1 : 0));
    dest.writeByte((byte) (isMapper ? 1 : 0));
    dest.writeParcelable(point, flags);
    dest.writeParcelable(location, flags);
    dest.writeByte((byte) (showAllFarms ? 1 : 0));
    dest.writeByte((byte) (enableTempRain ? 1 : 0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public Farm getFarm() {
    return farm;
  }

  public OnPageClickListener getOnPageClickListener() {
    return onPageClickListener;
  }

  /**
   * 是否设置确定的 FarmId
   */
  public boolean hasTargetFarm() {
    // True when farmId, or failing that the farm's id, is non-empty; calling it may fill farmId as
    // a side effect.
    return !TextUtils.isEmpty(getFarmId());
  }

  public boolean isLookHourWeather() {
    return lookHourWeather;
  }

  public WeatherIntent setEnableTempRain(boolean enableTempRain) {
    this.enableTempRain = enableTempRain;
    return this;
  }

  public WeatherIntent setFarm(Farm farm) {
    this.farm = farm;
    return this;
  }

  public WeatherIntent setFarmId(String farmId) {
    this.farmId = farmId;
    return this;
  }

  public WeatherIntent setIsMapper(boolean isMapper) {
    this.isMapper = isMapper;
    return this;
  }

  public WeatherIntent setLatLng(LatLng point) {
    this.point = point;
    return this;
  }

  public WeatherIntent setLocation(AMapLocation location) {
    this.location = location;
    return this;
  }

  public WeatherIntent setLookHourWeather(boolean lookHourWeather) {
    this.lookHourWeather = lookHourWeather;
    return this;
  }

  public WeatherIntent setOnPageClickListener(OnPageClickListener onPageClickListener) {
    this.onPageClickListener = onPageClickListener;
    return this;
  }

  public WeatherIntent setShowAllFarms(boolean showAllFarms) {
    this.showAllFarms = showAllFarms;
    return this;
  }
}
