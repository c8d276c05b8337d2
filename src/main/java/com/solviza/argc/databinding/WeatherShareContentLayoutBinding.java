/*
 * View binding for weather_share_content_layout, whose views are inflated directly into a parent
 * the caller supplies rather than kept under a root of their own. inflate therefore requires a
 * parent, inflates into it and binds against that parent, so getRoot() returns the parent. bind
 * finds eight children, among them a map image, a RadioGroup with satellite and standard buttons,
 * and a content LinearLayout, and throws naming the first ID it cannot find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

import java.util.Objects;

public final class WeatherShareContentLayoutBinding implements ViewBinding {
  /**
   * Typed as View and never cast: it is whichever view bind was given, which after inflate is the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout labelRoot;

  @NonNull
  public final ImageView mMapViewIv;

  @NonNull
  public final RadioGroup modelType;

  @NonNull
  public final RadioButton rbSatellite;

  @NonNull
  public final RadioButton rbStandard;

  @NonNull
  public final LinearLayout weatherContentLayout;

  @NonNull
  public final ImageView weatherScrollViewIv;

  private WeatherShareContentLayoutBinding(@NonNull View rootView, @NonNull ImageView ivLocation,
      @NonNull ConstraintLayout labelRoot, @NonNull ImageView mMapViewIv,
      @NonNull RadioGroup modelType, @NonNull RadioButton rbSatellite,
      @NonNull RadioButton rbStandard, @NonNull LinearLayout weatherContentLayout,
      @NonNull ImageView weatherScrollViewIv) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.labelRoot = labelRoot;
    this.mMapViewIv = mMapViewIv;
    this.modelType = modelType;
    this.rbSatellite = rbSatellite;
    this.rbStandard = rbStandard;
    this.weatherContentLayout = weatherContentLayout;
    this.weatherScrollViewIv = weatherScrollViewIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherShareContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, since the layout is both inflated into it and bound
    // through it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the new views become descendants of parent
    // and bind(parent) can find them.
    inflater.inflate(R.layout.weather_share_content_layout, parent);
    // Binds the parent itself, not a separate inflated subtree.
    return bind(parent);
  }

  @NonNull
  public static WeatherShareContentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Eight lookups in a fixed order; the first null breaks out with id still set to that view's
    // ID.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.label_root;
      ConstraintLayout labelRoot = ViewBindings.findChildViewById(rootView, id);
      if (labelRoot == null) {
        break missingId;
      }

      id = R.id.mMapViewIv;
      ImageView mMapViewIv = ViewBindings.findChildViewById(rootView, id);
      if (mMapViewIv == null) {
        break missingId;
      }

      id = R.id.modelType;
      RadioGroup modelType = ViewBindings.findChildViewById(rootView, id);
      if (modelType == null) {
        break missingId;
      }

      id = R.id.rb_satellite;
      RadioButton rbSatellite = ViewBindings.findChildViewById(rootView, id);
      if (rbSatellite == null) {
        break missingId;
      }

      id = R.id.rb_standard;
      RadioButton rbStandard = ViewBindings.findChildViewById(rootView, id);
      if (rbStandard == null) {
        break missingId;
      }

      id = R.id.weatherContentLayout;
      LinearLayout weatherContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherContentLayout == null) {
        break missingId;
      }

      id = R.id.weatherScrollViewIv;
      ImageView weatherScrollViewIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherScrollViewIv == null) {
        break missingId;
      }

      // rootView is not cast, so any View that contains all eight children is accepted.
      return new WeatherShareContentLayoutBinding(rootView, ivLocation, labelRoot, mMapViewIv,
          modelType, rbSatellite, rbStandard, weatherContentLayout, weatherScrollViewIv);
    }
    // For example, if only rb_standard is missing, the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
