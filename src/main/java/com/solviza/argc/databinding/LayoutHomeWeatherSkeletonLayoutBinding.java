/*
 * Binds the home weather skeleton layout. inflate builds the view tree from
 * R.layout.layout_home_weather_skeleton_layout and hands its root to bind, which looks up each
 * required child by id and packs them into one immutable holder. The root must be a
 * WeartherSkeletonLayout, and it fills both rootView and btnWeatherLayout, so getRoot() and
 * btnWeatherLayout return the same object. bind stops at the first child it cannot find and throws
 * a NullPointerException naming that id's resource, so no holder is ever built with a view
 * missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.home.weater.WeartherSkeletonLayout;

/**
 * Holds the root plus eighteen public views: seventeen come from id lookups below the root, and
 * one is the root itself.
 */
public final class LayoutHomeWeatherSkeletonLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot(); it is the same instance as
   * btnWeatherLayout.
   */
  @NonNull
  private final WeartherSkeletonLayout rootView;

  @NonNull
  public final TextView btnBroadcastAudio;

  @NonNull
  public final ImageView btnBroadcastAudiox;

  @NonNull
  public final TextView btnLocation;

  /**
   * Not found by lookup: bind fills this by casting the root itself, because
   * ViewBindings.findChildViewById searches only below the view it is given, never the view
   * itself.
   */
  @NonNull
  public final WeartherSkeletonLayout btnWeatherLayout;

  @NonNull
  public final FrameLayout flScanner;

  @NonNull
  public final ImageView homemsgiv;

  @NonNull
  public final FrameLayout homemsgroot;

  @NonNull
  public final Group iGroup;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRadar;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llBroadcastAudio;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvUnreadMeaasgeBottom;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeatherInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the references are stored as given.
   */
  private LayoutHomeWeatherSkeletonLayoutBinding(@NonNull WeartherSkeletonLayout rootView,
      @NonNull TextView btnBroadcastAudio, @NonNull ImageView btnBroadcastAudiox,
      @NonNull TextView btnLocation, @NonNull WeartherSkeletonLayout btnWeatherLayout,
      @NonNull FrameLayout flScanner, @NonNull ImageView homemsgiv,
      @NonNull FrameLayout homemsgroot, @NonNull Group iGroup, @NonNull ImageView ivLocation,
      @NonNull ImageView ivRadar, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llBroadcastAudio, @NonNull Space space,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureUnit,
      @NonNull TextView tvUnreadMeaasgeBottom, @NonNull TextView tvWeather,
      @NonNull TextView tvWeatherInfo) {
    this.rootView = rootView;
    this.btnBroadcastAudio = btnBroadcastAudio;
    this.btnBroadcastAudiox = btnBroadcastAudiox;
    this.btnLocation = btnLocation;
    this.btnWeatherLayout = btnWeatherLayout;
    this.flScanner = flScanner;
    this.homemsgiv = homemsgiv;
    this.homemsgroot = homemsgroot;
    this.iGroup = iGroup;
    this.ivLocation = ivLocation;
    this.ivRadar = ivRadar;
    this.ivWeather = ivWeather;
    this.llBroadcastAudio = llBroadcastAudio;
    this.space = space;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvUnreadMeaasgeBottom = tvUnreadMeaasgeBottom;
    this.tvWeather = tvWeather;
    this.tvWeatherInfo = tvWeatherInfo;
  }

  @Override
  @NonNull
  public WeartherSkeletonLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutHomeWeatherSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWeatherSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_home_weather_skeleton_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only ones from inflate; a root that is not a
   * WeartherSkeletonLayout makes the casts throw ClassCastException.
   */
  @NonNull
  public static LayoutHomeWeatherSkeletonLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before every lookup, so after a break it still
    // holds the id that failed.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return means all
    // seventeen lookups succeeded. For example, if fl_scanner is absent, the three earlier lookups
    // pass, id becomes R.id.fl_scanner, and the message names that resource.
    missingId: {
      id = R.id.btn_broadcast_audio;
      TextView btnBroadcastAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnBroadcastAudio == null) {
        break missingId;
      }

      id = R.id.btn_broadcast_audiox;
      ImageView btnBroadcastAudiox = ViewBindings.findChildViewById(rootView, id);
      if (btnBroadcastAudiox == null) {
        break missingId;
      }

      id = R.id.btn_location;
      TextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      // Does no lookup, so id still holds R.id.btn_location here; a wrong root type fails with
      // ClassCastException, not the missing-view error.
      WeartherSkeletonLayout btnWeatherLayout = (WeartherSkeletonLayout) rootView;

      id = R.id.fl_scanner;
      FrameLayout flScanner = ViewBindings.findChildViewById(rootView, id);
      if (flScanner == null) {
        break missingId;
      }

      id = R.id.homemsgiv;
      ImageView homemsgiv = ViewBindings.findChildViewById(rootView, id);
      if (homemsgiv == null) {
        break missingId;
      }

      id = R.id.homemsgroot;
      FrameLayout homemsgroot = ViewBindings.findChildViewById(rootView, id);
      if (homemsgroot == null) {
        break missingId;
      }

      id = R.id.iGroup;
      Group iGroup = ViewBindings.findChildViewById(rootView, id);
      if (iGroup == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_radar;
      ImageView ivRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivRadar == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_broadcast_audio;
      LinearLayout llBroadcastAudio = ViewBindings.findChildViewById(rootView, id);
      if (llBroadcastAudio == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_unread_meaasge_bottom;
      TextView tvUnreadMeaasgeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMeaasgeBottom == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_info;
      TextView tvWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherInfo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many arguments share the
      // TextView or ImageView type, so a swap would still compile and bind the wrong view.
      return new LayoutHomeWeatherSkeletonLayoutBinding((WeartherSkeletonLayout) rootView,
          btnBroadcastAudio, btnBroadcastAudiox, btnLocation, btnWeatherLayout, flScanner,
          homemsgiv, homemsgroot, iGroup, ivLocation, ivRadar, ivWeather, llBroadcastAudio, space,
          tvTemperature, tvTemperatureUnit, tvUnreadMeaasgeBottom, tvWeather, tvWeatherInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
