/*
 * Wraps argclib_farming_vg_add_observe_point in a data-binding holder, with two text buttons, a
 * RecyclerView, a title view and one bindable click listener. Every static bind or inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with this layout's id. These
 * overloads use DataBindingUtil's default component unless one is passed. getOnClickListener reads
 * the listener from mOnClickListener. setOnClickListener is abstract, so the concrete subclass
 * decides how a new listener is stored and applied to the views.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.farming.R;

public abstract class ArgclibFarmingVgAddObservePointBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views the subclass has already found; _localFieldCount is passed on to ViewDataBinding.
   */
  protected ArgclibFarmingVgAddObservePointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDelete, TextView btnUpdate, RecyclerView rvPoints,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.rvPoints = rvPoints;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ArgclibFarmingVgAddObservePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingVgAddObservePointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the view is bound as this layout. The component may be null.
    return (ArgclibFarmingVgAddObservePointBinding)bind(component, view, R.layout.argclib_farming_vg_add_observe_point);
  }

  public static ArgclibFarmingVgAddObservePointBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibFarmingVgAddObservePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingVgAddObservePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaches it only when attachToRoot is true,
    // and returns the binding.
    return (ArgclibFarmingVgAddObservePointBinding)inflateInternal(inflater, R.layout.argclib_farming_vg_add_observe_point, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingVgAddObservePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return (ArgclibFarmingVgAddObservePointBinding)inflateInternal(inflater, R.layout.argclib_farming_vg_add_observe_point, null, false, component);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // May return null when no listener has been set.
    return mOnClickListener;
  }

  /**
   * The subclass implements this, so how the listener is stored and passed on to the views depends
   * on that implementation.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
