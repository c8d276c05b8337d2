/*
 * Declares the binding for the argclib_farming_activity_choose_land layout, holding the add
 * button, the ArgcLandListView and a bindable click listener, and leaving the listener setter to a
 * concrete binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, using DataBindingUtil's default component when none is passed.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.ui.chooseland.ArgcLandListView;

public abstract class FarmingLandListView extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView btnAdd;
  @NonNull
  public final ArgcLandListView viewLandList;
  // variables
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FarmingLandListView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ArgcLandListView viewLandList) {
    // _localFieldCount is how many observable fields the concrete binding tracks; the views arrive
    // already resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.viewLandList = viewLandList;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @NonNull
  public static FarmingLandListView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FarmingLandListView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingLandListView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view itself.
    return ViewDataBinding.<FarmingLandListView>inflateInternal(inflater, R.layout.argclib_farming_activity_choose_land, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FarmingLandListView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingLandListView>inflateInternal(inflater, R.layout.argclib_farming_activity_choose_land, root, attachToRoot, component);
  }

  public static FarmingLandListView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingLandListView bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is argclib_farming_activity_choose_land, the id passed to
    // bind.
    return (FarmingLandListView)bind(component, view, R.layout.argclib_farming_activity_choose_land);
  }
}
