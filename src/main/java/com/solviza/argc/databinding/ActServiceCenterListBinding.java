/*
 * Holds typed references to the eleven views of the act_service_center_list layout and one
 * bindable click listener whose setter a subclass provides. The views include a map view, map tool
 * buttons, a search box, a bottom sheet with a list and a title bar. The static inflate methods
 * inflate the layout and return its binding, and the bind methods recover a binding for a view
 * tree already inflated from that layout. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones that take it, so every
 * path ends in the same layout id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.activity.servicecenter.view.ServiceCenterMapView;
import com.solviza.argc.R;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

/**
 * Binding for act_service_center_list.
 */
public abstract class ActServiceCenterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView btnZoomLarge;

  @NonNull
  public final ImageView btnZoomSmall;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final TextView iSxTv;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final ServiceCenterMapView mapView;

  @NonNull
  public final RecyclerView rvServiceCenter;

  @NonNull
  public final AppCommTitleBar titleBar;

  @NonNull
  public final LinearLayout vgMapTools;

  /**
   * Returned by getOnClickListener; the subclass setter writes it and schedules the rebind that
   * hands it to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The constructor only stores the eleven views in final fields; no listener is applied until the
   * subclass runs its first binding pass.
   */
  protected ActServiceCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnMyLocation, ImageView btnZoomLarge, ImageView btnZoomSmall, CoordinatorLayout content, TextView iSxTv, LinearLayout llBottomSheet, LinearLayout llSearchBox, ServiceCenterMapView mapView, RecyclerView rvServiceCenter, AppCommTitleBar titleBar, LinearLayout vgMapTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyLocation = btnMyLocation;
    this.btnZoomLarge = btnZoomLarge;
    this.btnZoomSmall = btnZoomSmall;
    this.content = content;
    this.iSxTv = iSxTv;
    this.llBottomSheet = llBottomSheet;
    this.llSearchBox = llSearchBox;
    this.mapView = mapView;
    this.rvServiceCenter = rvServiceCenter;
    this.titleBar = titleBar;
    this.vgMapTools = vgMapTools;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActServiceCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActServiceCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActServiceCenterListBinding>inflateInternal(inflater, R.layout.act_service_center_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActServiceCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActServiceCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ActServiceCenterListBinding>inflateInternal(inflater, R.layout.act_service_center_list, null, false, component);
  }

  public static ActServiceCenterListBinding bind(@NonNull View view) {
    // The view must be the root of an act_service_center_list layout, or no matching binding is
    // found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActServiceCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (ActServiceCenterListBinding)bind(component, view, R.layout.act_service_center_list);
  }
}
