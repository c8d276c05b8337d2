/*
 * Declares typed view fields for the farm_land_tip layout: three CardViews, a background
 * ConstraintLayout, a close image and an ImgVideoPlayer. The static inflate and bind factories
 * create instances through ViewDataBinding with R.layout.farm_land_tip. The one-argument and
 * three-argument forms fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which do the actual inflating or binding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.video.imgvideo.ImgVideoPlayer;

public abstract class FarmLandTipBinding extends ViewDataBinding {
  @NonNull
  public final CardView landSoilState;

  @NonNull
  public final CardView landTipAgain;

  @NonNull
  public final ConstraintLayout landTipBg;

  @NonNull
  public final ImageView landTipClose;

  @NonNull
  public final ImgVideoPlayer landTipPlayer;

  @NonNull
  public final CardView landTipRemote;

  /**
   * The fields hold the views exactly as the subclass resolved them. landTipBg is an inner
   * container, distinct from the root view that the base class keeps.
   */
  protected FarmLandTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView landSoilState, CardView landTipAgain, ConstraintLayout landTipBg,
      ImageView landTipClose, ImgVideoPlayer landTipPlayer, CardView landTipRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landSoilState = landSoilState;
    this.landTipAgain = landTipAgain;
    this.landTipBg = landTipBg;
    this.landTipClose = landTipClose;
    this.landTipPlayer = landTipPlayer;
    this.landTipRemote = landTipRemote;
  }

  @NonNull
  public static FarmLandTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FarmLandTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FarmLandTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmLandTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root. Passing a null root with false
    // returns a detached tree.
    return ViewDataBinding.<FarmLandTipBinding>inflateInternal(inflater, R.layout.farm_land_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FarmLandTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmLandTipBinding>inflateInternal(inflater, R.layout.farm_land_tip, null, false, component);
  }

  @Deprecated
  public static FarmLandTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from farm_land_tip, because the library picks the
    // binding class from the layout id given here.
    return (FarmLandTipBinding)bind(component, view, R.layout.farm_land_tip);
  }
}
