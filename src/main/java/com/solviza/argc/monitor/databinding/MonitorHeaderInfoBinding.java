/*
 * Gives typed access to the monitor_layout_monitor_header layout: two image views, a
 * ConstraintLayout that is the layout's root, and five text views. The layout declares no
 * variables, so besides the view fields it offers only static bind and inflate helpers. These
 * route to the data binding library, which creates the concrete subclass and passes the found
 * views to this constructor.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitor.R;

public abstract class MonitorHeaderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * The subclass fills this from slot 0 of the mapped views, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout rootBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvLandInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected MonitorHeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView2, ConstraintLayout rootBg, TextView tvAddress,
      TextView tvFarmName, TextView tvLandInfo, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.rootBg = rootBg;
    this.tvAddress = tvAddress;
    this.tvFarmName = tvFarmName;
    this.tvLandInfo = tvLandInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public static MonitorHeaderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonitorHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the cast relies on the view having been inflated from
   * the header layout.
   */
  @Deprecated
  public static MonitorHeaderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonitorHeaderInfoBinding) bind(component, view, R.layout.monitor_layout_monitor_header);
  }

  /**
   * With attachToRoot true the new views are added to root, but attaching has effect only when
   * root is non-null.
   */
  @Deprecated
  @NonNull
  public static MonitorHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MonitorHeaderInfoBinding)inflateInternal(inflater, R.layout.monitor_layout_monitor_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root to a view hierarchy
   * itself.
   */
  @NonNull
  public static MonitorHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MonitorHeaderInfoBinding)inflateInternal(inflater, R.layout.monitor_layout_monitor_header, null, false, component);
  }
}
