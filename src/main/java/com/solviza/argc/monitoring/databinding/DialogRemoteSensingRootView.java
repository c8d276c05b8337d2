/*
 * Declares the binding for the remote-sensing dialog layout: fixed references to its close and
 * reload icons, title text, map view and two lists, plus a bindable click listener. Subclasses
 * implement setOnClickListener. The static inflate and bind helpers create or attach an instance
 * for the argclib_monitoring_dialog_remotesensing layout.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.map.RemoteSensingMapView;

public abstract class DialogRemoteSensingRootView extends ViewDataBinding {
  @NonNull
  public final TextView argclibMonitoringTextview2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final RemoteSensingMapView map;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvThematic;

  /**
   * Set only through the subclass's setOnClickListener; null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view references are final and fixed here, so they stay the same for the life of the
   * binding.
   */
  protected DialogRemoteSensingRootView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView argclibMonitoringTextview2, ImageView ivClose, ImageView ivReload,
      RemoteSensingMapView map, RecyclerView rvDate, RecyclerView rvThematic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argclibMonitoringTextview2 = argclibMonitoringTextview2;
    this.ivClose = ivClose;
    this.ivReload = ivReload;
    this.map = map;
    this.rvDate = rvDate;
    this.rvThematic = rvThematic;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default DataBindingComponent. Passing attachToRoot true adds the inflated view to
   * root.
   */
  @NonNull
  public static DialogRemoteSensingRootView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, so the result is not attached to any ViewGroup.
   */
  @NonNull
  public static DialogRemoteSensingRootView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static DialogRemoteSensingRootView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; the shorter overloads above forward here.
   */
  @Deprecated
  @NonNull
  public static DialogRemoteSensingRootView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRemoteSensingRootView>inflateInternal(inflater, R.layout.argclib_monitoring_dialog_remotesensing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRemoteSensingRootView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRemoteSensingRootView>inflateInternal(inflater, R.layout.argclib_monitoring_dialog_remotesensing, null, false, component);
  }

  /**
   * The result is cast to this type, with the layout id telling the library which binding to
   * build.
   */
  @Deprecated
  public static DialogRemoteSensingRootView bind(@NonNull View view, @Nullable Object component) {
    return (DialogRemoteSensingRootView)bind(component, view, R.layout.argclib_monitoring_dialog_remotesensing);
  }
}
