/*
 * Provides typed access to the views of the widget_land_window_container layout through the
 * Android data binding library. The six views are final public fields, filled once by the subclass
 * constructor. The static inflate overloads create the layout and its binding together. The bind
 * overloads wrap a view that was already inflated from that layout. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() and ends in the same library
 * call as its deprecated twin.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.widget.window.LandDisplayWindow;

/**
 * Binding for widget_land_window_container.
 */
public abstract class LandDisplayWindowContainerBingding extends ViewDataBinding {
  @NonNull
  public final TextView farmLandInfoTv;

  @NonNull
  public final TextView farmLocationTv;

  @NonNull
  public final TextView farminfotv;

  @NonNull
  public final ImageView headIv;

  /**
   * Holds the LandDisplayWindow element of the layout, typed as that class, so callers can call
   * its methods without a cast.
   */
  @NonNull
  public final LandDisplayWindow iLandDisplayWindow;

  @NonNull
  public final LinearLayout vgFarmInfo;

  /**
   * Views arrive in the parameter order shown, not in layout order. _localFieldCount is the number
   * of observable fields the binding watches; LandDisplayWindowContainerBingdingImpl passes 0.
   */
  protected LandDisplayWindowContainerBingding(Object _bindingComponent, View _root, int _localFieldCount, TextView farmLandInfoTv, TextView farmLocationTv, TextView farminfotv, ImageView headIv, LandDisplayWindow iLandDisplayWindow, LinearLayout vgFarmInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.farmLandInfoTv = farmLandInfoTv;
    this.farmLocationTv = farmLocationTv;
    this.farminfotv = farminfotv;
    this.headIv = headIv;
    this.iLandDisplayWindow = iLandDisplayWindow;
    this.vgFarmInfo = vgFarmInfo;
  }

  @NonNull
  public static LandDisplayWindowContainerBingding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both entry points
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandDisplayWindowContainerBingding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding class registered for it. When
    // attachToRoot is true, the new view is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LandDisplayWindowContainerBingding>inflateInternal(inflater, R.layout.widget_land_window_container, root, attachToRoot, component);
  }

  @NonNull
  public static LandDisplayWindowContainerBingding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandDisplayWindowContainerBingding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<LandDisplayWindowContainerBingding>inflateInternal(inflater, R.layout.widget_land_window_container, null, false, component);
  }

  public static LandDisplayWindowContainerBingding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandDisplayWindowContainerBingding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for this layout id and the result is cast, so
    // the view passed in must come from widget_land_window_container.
    return (LandDisplayWindowContainerBingding)bind(component, view, R.layout.widget_land_window_container);
  }
}
