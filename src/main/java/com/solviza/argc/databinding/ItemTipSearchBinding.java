/*
 * Declares the views and the Tip variable of a search-suggestion row, together with the factories
 * that create it. The inflate overloads inflate item_tip_search with or without a parent, and bind
 * wraps a view that already exists. The variants without a component pass the default
 * DataBindingComponent. Subclasses store the Tip through setTip and refresh the row.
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

import com.amap.api.services.help.Tip;
import com.solviza.argc.R;

public abstract class ItemTipSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last value given to setTip. It is marked bindable so its id can be used in change
   * notifications.
   */
  @Bindable
  protected Tip mTip;

  protected ItemTipSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvAddress, TextView tvKeyword, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvKeyword = tvKeyword;
    this.viewLine = viewLine;
  }

  public abstract void setTip(@Nullable Tip tip);

  @Nullable
  public Tip getTip() {
    return mTip;
  }

  @NonNull
  public static ItemTipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the new view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTipSearchBinding>inflateInternal(inflater, R.layout.item_tip_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTipSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is built detached and gets default layout params.
    return ViewDataBinding.<ItemTipSearchBinding>inflateInternal(inflater, R.layout.item_tip_search, null, false, component);
  }

  public static ItemTipSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTipSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_tip_search layout; the binding for it is looked up or
    // created.
    return (ItemTipSearchBinding)bind(component, view, R.layout.item_tip_search);
  }
}
