/*
 * Declares typed view fields for the farm_land_guide layout: a background view, a close image, a
 * create label, a SurfaceView and a title label. Callers get instances from the static inflate and
 * bind factories, which go through ViewDataBinding with that layout id; the concrete subclass
 * fills the fields from the mapped views. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class FarmLandGuideBinding extends ViewDataBinding {
  @NonNull
  public final View farmLandBg;

  @NonNull
  public final ImageView farmLandClose;

  @NonNull
  public final TextView farmLandCreate;

  @NonNull
  public final SurfaceView farmLandSurface;

  @NonNull
  public final TextView farmLandTitle;

  /**
   * The views arrive already resolved from the inflated layout. The fields are final, so one
   * binding stays tied to one view tree for its whole life.
   */
  protected FarmLandGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View farmLandBg, ImageView farmLandClose, TextView farmLandCreate,
      SurfaceView farmLandSurface, TextView farmLandTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.farmLandBg = farmLandBg;
    this.farmLandClose = farmLandClose;
    this.farmLandCreate = farmLandCreate;
    this.farmLandSurface = farmLandSurface;
    this.farmLandTitle = farmLandTitle;
  }

  @NonNull
  public static FarmLandGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FarmLandGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FarmLandGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmLandGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root and false the
    // tree comes back detached.
    return ViewDataBinding.<FarmLandGuideBinding>inflateInternal(inflater, R.layout.farm_land_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FarmLandGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmLandGuideBinding>inflateInternal(inflater, R.layout.farm_land_guide, null, false, component);
  }

  @Deprecated
  public static FarmLandGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from farm_land_guide, because the library
    // chooses the binding class from the layout id passed here.
    return (FarmLandGuideBinding)bind(component, view, R.layout.farm_land_guide);
  }
}
