/*
 * Wraps the views of the dialog_service_center_search layout as typed fields and holds one
 * bindable click listener, whose delivery to the views is left to the concrete subclass. Each
 * static inflate and bind overload funnels into ViewDataBinding with the same layout id. Callers
 * set the listener through the abstract setter and read it back through getOnClickListener.
 */
package com.solviza.argc.databinding;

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
import com.solviza.argc.R;
import com.solviza.widget.hn.HnClearEditText;

/**
 * Binding for dialog_service_center_search.
 */
public abstract class DialogServiceCenterSearchBinding extends ViewDataBinding {
  @NonNull
  public final HnClearEditText commSearchEditTv;

  @NonNull
  public final TextView commSearchTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvServiceCenter;

  /**
   * Last value handed to setOnClickListener; it stays null until a setter assigns it, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the view references supplied by the subclass; the local field count goes to
   * ViewDataBinding, which sizes its observable-field listener slots from it.
   */
  protected DialogServiceCenterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, HnClearEditText commSearchEditTv, TextView commSearchTv, ImageView ivBack, RecyclerView rvServiceCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commSearchEditTv = commSearchEditTv;
    this.commSearchTv = commSearchTv;
    this.ivBack = ivBack;
    this.rvServiceCenter = rvServiceCenter;
  }

  /**
   * The concrete binding stores the listener, marks it dirty and schedules a rebind, so the views
   * pick it up on the next binding pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogServiceCenterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates, so the four-argument overload is the one place
    // that inflates with a parent; with attachToRoot true and a non-null root the new tree is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceCenterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for its root, cast
    // to this type.
    return ViewDataBinding.<DialogServiceCenterSearchBinding>inflateInternal(inflater, R.layout.dialog_service_center_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceCenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceCenterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached, so layout params of
    // its root are not resolved against any container.
    return ViewDataBinding.<DialogServiceCenterSearchBinding>inflateInternal(inflater, R.layout.dialog_service_center_search, null, false, component);
  }

  public static DialogServiceCenterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceCenterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from dialog_service_center_search.
    return (DialogServiceCenterSearchBinding)bind(component, view, R.layout.dialog_service_center_search);
  }
}
