/*
 * Base type for the vg_add_observe_point layout's binding. It holds five views as public final
 * fields and a bindable click listener. A subclass passes the views in through the constructor and
 * implements setOnClickListener. The static inflate and bind overloads resolve
 * R.layout.vg_add_observe_point through ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.R;

/**
 * Binding for vg_add_observe_point.
 */
public abstract class VgAddObservePointBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgHeader;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views are assigned only here, so each field keeps the view handed to the constructor for
   * the life of the binding.
   */
  protected VgAddObservePointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDelete, TextView btnUpdate, RecyclerView rvPoints, TextView tvTitle, LinearLayout vgHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.rvPoints = rvPoints;
    this.tvTitle = tvTitle;
    this.vgHeader = vgHeader;
  }

  /**
   * In VgAddObservePointBindingImpl this stores the listener in mOnClickListener, sets a dirty bit
   * and requests a rebind, so the two buttons pick it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the stored listener, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VgAddObservePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VgAddObservePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which concrete binding to build for the inflated views.
    return ViewDataBinding.<VgAddObservePointBinding>inflateInternal(inflater, R.layout.vg_add_observe_point, root, attachToRoot, component);
  }

  @NonNull
  public static VgAddObservePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VgAddObservePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<VgAddObservePointBinding>inflateInternal(inflater, R.layout.vg_add_observe_point, null, false, component);
  }

  public static VgAddObservePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VgAddObservePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from vg_add_observe_point.
    return (VgAddObservePointBinding)bind(component, view, R.layout.vg_add_observe_point);
  }
}
