/*
 * Declares the data-binding holder for the item_home_msg layout: a title text view plus two
 * bindable variables, a HomeMsg and a Boolean, whose setters are left to a subclass. The static
 * inflate and bind methods route through ViewDataBinding with the default binding component.
 * Callers therefore receive a concrete subclass instance typed as this abstract class.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.HomeMsg;

public abstract class ItemHomeMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeMsg mMsg;

  @Bindable
  protected Boolean mShortImm;

  protected ItemHomeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setMsg(@Nullable HomeMsg msg);

  @Nullable
  public HomeMsg getMsg() {
    return mMsg;
  }

  public abstract void setShortImm(@Nullable Boolean shortImm);

  @Nullable
  public Boolean getShortImm() {
    return mShortImm;
  }

  @NonNull
  public static ItemHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads only supply DataBindingUtil's default component, so the
    // deprecated component-taking versions hold the actual inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMsgBinding>inflateInternal(inflater, R.layout.item_home_msg, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMsgBinding>inflateInternal(inflater, R.layout.item_home_msg, parent, attachToParent, component);
  }

  public static ItemHomeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_msg, the layout id passed to the
    // lookup.
    return (ItemHomeMsgBinding)bind(component, view, R.layout.item_home_msg);
  }
}
