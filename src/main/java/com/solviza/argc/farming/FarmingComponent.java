/*
 * Holds the farming module's session state in one shared instance: farm, user id and name, mobile,
 * farmer and release flags, an event callback and a resource value. Chained setters fill this
 * state, and getters read it back, turning a null name or mobile into "" and a missing farm into a
 * null id. It starts the entry activity with the farm and user in a Bundle. It also builds drone
 * management web addresses whose host comes from a properties file, falling back on the release
 * flag. The resource value is also written to SharedPreferences through SPUtils, and its getter
 * reads it from there.
 */
package com.solviza.argc.farming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;
import com.solviza.argc.farming.entry.FarmingEntryActivity;
import com.solviza.argc.farming.web.WebActivity;

import com.solviza.argc.common.component.ComponentConfigLoader;
import com.solviza.jinnong.PropertyUtils;

import java.util.Properties;

public class FarmingComponent implements IArgcComponent {

  private static final String CMP_NAME = "farming";

  @Override
  public void onInitialize(Context appContext) {
  }

  @Override
  public void onConfigUpdate(MutableConfig config) {
  }

  @Override
  public void onEnvironmentChanged(String environment) {
  }

  private Farm farm;
  private int userId;
  private String userName;
  private boolean isFarmer;
  private String mobile;
  private OnEventCallback onEventCallback;
  private boolean isRelease;

  /**
   * This default lives only in the field; getResource reads the stored preference, so it does not
   * return "1" before setResource has been called.
   */
  private String resource = "1";

  /**
   * Opens the drone management web page.
   */
  public static void startFeiFangSettingPage(Activity context, String accessToken, String phone,String realName, boolean isRelease) {
    // isRelease picks between the two hosts only, when the settings name none. The path, businessType=1 and the three
    // parameters are the same for both, and the parameters are appended exactly as passed.
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra("isFullPage", false);
    intent.putExtra("title", "无人机管理");
    String host = droneHost(isRelease) + "uav/aircontrol/#/uavManage?businessType=1&accessToken=" + accessToken + "&phone=" + phone
            + "&realName=" + realName;
    intent.putExtra("url", host);
    context.startActivity(intent);
  }

  /**
   * Base of the same host as startFeiFangSettingPage. Without a setting it follows this instance's isRelease,
   * which stays false (staging) until setIsRelease(true) is called.
   */
  public String getWrjHost() {
    return droneHost(isRelease) + "uav/aircontrol/#/";
  }

  /**
   * The drone pages' host: droneHost of the app's settings (config/env_release.properties), else the release or
   * staging host.
   */
  private static String droneHost(boolean isRelease) {
    // The properties are loaded again on every call and nothing is cached. A null result, or a
    // missing or empty droneHost, leads to the fallback below.
    Properties settings = PropertyUtils.loadProperties(Utils.getApp(), "config/env_release.properties");
    String host = settings == null ? null : settings.getProperty("droneHost");
    if (!TextUtils.isEmpty(host)) {
      return host;
    }
    return isRelease ? "https://drone-release.example/" : "https://drone-staging.example/";
  }

  /**
   * Reads the fields set earlier, so setFarm, setUserId and setUserName must run first. If they
   * have not, the Bundle carries a null farm, 0 and a null name. The keys match those of the
   * static overload.
   */
  public void launchEntry() {
    Bundle params = new Bundle();
    params.putParcelable("farm", farm);
    params.putInt("userid", userId);
    params.putString("username", userName);
    ActivityUtils.startActivity(params, FarmingEntryActivity.class);
  }

  public FarmingComponent setResource(String resource) {
    this.resource = resource;
    // Also stored through SPUtils, so the value outlives this object and the process; getResource
    // reads this key.
    SPUtils.getInstance().put("resource", resource);
    return this;
  }

  /**
   * Same Bundle keys as the instance launchEntry, but the values come from the arguments and the
   * stored fields are neither read nor changed.
   */
  public static void launchEntry(Farm farm, int userId, String userName) {
    Bundle params = new Bundle();
    params.putParcelable("farm", farm);
    params.putInt("userid", userId);
    params.putString("username", userName);
    ActivityUtils.startActivity(params, FarmingEntryActivity.class);
  }

  private static class InstanceHolder {

    /**
     * Created once, when InstanceHolder is first loaded, which happens on the first getInstance
     * call rather than when FarmingComponent loads.
     */
    private static final FarmingComponent INSTANCE = new FarmingComponent();

  }

  public static FarmingComponent getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  @NonNull
  public String getCmpName() {
    return CMP_NAME;
  }

  @Override
  public BaseConfig getConfig() {
    return ComponentConfigLoader.loadConfig(this);
  }

  @Override
  @NonNull
  public FarmingConfig getDefConfig() {
    return FarmingConfig.createDefault();
  }

  public OnEventCallback getEventCallback() {
    return onEventCallback;
  }

  public Farm getFarm() {
    return farm;
  }

  @Nullable
  public String getFarmId() {
    // Null when no farm has been set, for example before setFarm or after setFarm(null).
    return farm != null ? farm.id : null;
  }

  public String getMobile() {
    // ObjectUtils.isEmpty treats both null and "" as empty, so callers get "" rather than null.
    return ObjectUtils.isEmpty(mobile) ? "" : mobile;
  }

  public String getResource() {
    // Reads the preference instead of the resource field, so it returns whatever setResource last
    // stored, in this run or an earlier one.
    return SPUtils.getInstance().getString("resource");
  }

  public int getUserId() {
    return userId;
  }

  public String getUserName() {
    return ObjectUtils.isEmpty(userName) ? "" : userName;
  }

  public boolean isFarmer() {
    return isFarmer;
  }

  public boolean isRelease() {
    return isRelease;
  }

  /**
   * Setters return this so calls can be chained, for example
   * getInstance().setFarm(f).setUserId(id).
   */
  public FarmingComponent setFarm(Farm farm) {
    this.farm = farm;
    return this;
  }

  public FarmingComponent setFarmer(boolean farmer) {
    isFarmer = farmer;
    return this;
  }

  public FarmingComponent setIsRelease(boolean isRelease) {
    this.isRelease = isRelease;
    return this;
  }

  public FarmingComponent setMobile(String mobile) {
    this.mobile = mobile;
    return this;
  }

  public FarmingComponent setOnEventCallback(OnEventCallback onEventCallback) {
    this.onEventCallback = onEventCallback;
    return this;
  }

  public FarmingComponent setUserId(int userId) {
    this.userId = userId;
    return this;
  }

  public FarmingComponent setUserName(String userName) {
    this.userName = userName;
    return this;
  }

  /**
   * getEventCallback returns null until setOnEventCallback has been given an implementation.
   */
  public interface OnEventCallback {
    void onClickFeiFang();
  }

}
