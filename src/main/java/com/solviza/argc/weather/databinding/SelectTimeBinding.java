/*
 * Holds typed references to nine views of the select-time dialog layout and offers static
 * factories that produce them. Each inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with this layout's resource ID. The subclass constructor then hands in
 * the views it found, so the final fields are filled once and never reassigned. The overloads
 * without a component argument pass the library's default component.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.weather.R;

/**
 * Binding for argclib_weather_dialog_select_time.
 */
public abstract class SelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEndTime;

  @NonNull
  public final FrameLayout flStartTime;

  @NonNull
  public final LinearLayout iGroup;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final LinearLayout vgTitle;

  /**
   * Views arrive in name order. A subclass must pass each one in the matching position, because
   * same-typed parameters such as the three LinearLayouts would accept a swapped view without
   * error.
   */
  protected SelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flEndTime, FrameLayout flStartTime, LinearLayout iGroup, ImageView imBack, LinearLayout newLayout, TextView tvCancel, TextView tvSave, TextView tvSure, LinearLayout vgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEndTime = flEndTime;
    this.flStartTime = flStartTime;
    this.iGroup = iGroup;
    this.imBack = imBack;
    this.newLayout = newLayout;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSure = tvSure;
    this.vgTitle = vgTitle;
  }

  @NonNull
  public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectTimeBinding>inflateInternal(inflater, R.layout.argclib_weather_dialog_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached and without parent layout
    // params, so the caller must add it.
    return ViewDataBinding.<SelectTimeBinding>inflateInternal(inflater, R.layout.argclib_weather_dialog_select_time, null, false, component);
  }

  public static SelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view laid out from the select-time dialog layout.
    return (SelectTimeBinding)bind(component, view, R.layout.argclib_weather_dialog_select_time);
  }
}
