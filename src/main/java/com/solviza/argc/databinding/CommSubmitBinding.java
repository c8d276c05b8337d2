/*
 * Declares the typed handle for the widget_comm_submit_style1 layout: three public view fields
 * that a subclass constructor fills, and static inflate and bind entry points. The non-deprecated
 * overloads supply DataBindingUtil's default component and fall through to the deprecated ones.
 * Those pass the layout id to ViewDataBinding's inflateInternal or bind and cast the binding it
 * returns to this type.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class CommSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btConfirmBg;

  @NonNull
  public final TextView commSubmitBtConfirm;

  @NonNull
  public final TextView commSubmitBtDel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast by the subclass and are stored unchanged.
   */
  protected CommSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btConfirmBg, TextView commSubmitBtConfirm, TextView commSubmitBtDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmBg = btConfirmBg;
    this.commSubmitBtConfirm = commSubmitBtConfirm;
    this.commSubmitBtDel = commSubmitBtDel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static CommSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommSubmitBinding>inflateInternal(inflater, R.layout.widget_comm_submit_style1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CommSubmitBinding>inflateInternal(inflater, R.layout.widget_comm_submit_style1, null, false, component);
  }

  /**
   * Expects a view inflated from widget_comm_submit_style1. Otherwise the cast in the overload
   * below fails.
   */
  public static CommSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommSubmitBinding)bind(component, view, R.layout.widget_comm_submit_style1);
  }
}
