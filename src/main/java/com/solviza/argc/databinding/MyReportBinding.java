/*
 * Abstract data-binding class for the item_myreport_func_layout layout, exposing eight child views
 * from a report item as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind ends in ViewDataBinding's bind
 * with the same id. The two-argument forms fall back to DataBindingUtil's default component. The
 * cast in bind expects the view to belong to this layout.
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

public abstract class MyReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView iCenterTv;

  @NonNull
  public final TextView iCreateTv;

  @NonNull
  public final TextView iFarmNameTv;

  @NonNull
  public final ImageView iReportPicIv;

  @NonNull
  public final TextView iTextTv;

  @NonNull
  public final TextView iTimeTv;

  @NonNull
  public final View splitLine;

  @NonNull
  public final LinearLayout timeCurrDateRoot;

  /**
   * The view references arrive already resolved. The localFieldCount passed to super tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected MyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iCenterTv, TextView iCreateTv, TextView iFarmNameTv, ImageView iReportPicIv,
      TextView iTextTv, TextView iTimeTv, View splitLine, LinearLayout timeCurrDateRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iCenterTv = iCenterTv;
    this.iCreateTv = iCreateTv;
    this.iFarmNameTv = iFarmNameTv;
    this.iReportPicIv = iReportPicIv;
    this.iTextTv = iTextTv;
    this.iTimeTv = iTimeTv;
    this.splitLine = splitLine;
    this.timeCurrDateRoot = timeCurrDateRoot;
  }

  @NonNull
  public static MyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. root and attachToRoot follow
    // LayoutInflater's rules, so attachToRoot true with a null root does not attach anything.
    return ViewDataBinding.<MyReportBinding>inflateInternal(inflater, R.layout.item_myreport_func_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching. The view comes back
    // detached.
    return ViewDataBinding.<MyReportBinding>inflateInternal(inflater, R.layout.item_myreport_func_layout, null, false, component);
  }

  public static MyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library resolves for this layout id. A view inflated from a
    // different layout does not yield a MyReportBinding.
    return (MyReportBinding)bind(component, view, R.layout.item_myreport_func_layout);
  }
}
