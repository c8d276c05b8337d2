/*
 * Binds the layout item_farming_child_head and exposes four of its views as final fields: two
 * LinearLayout containers, a SexTextView and a TextView. It has no bindable variables, so beyond
 * holding those references it offers only factories. The inflate overloads fill in the default
 * component and call inflateInternal with the fixed layout resource, and the bind overloads pass
 * that resource to the base bind for an existing view.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.view.SexTextView;

public abstract class FarmingHeadChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashcropFuncLayout;

  /**
   * container is the layout's root view, which the subclass resolves from slot 0.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SexTextView grainCrop;

  @NonNull
  public final TextView sxfunctv;

  protected FarmingHeadChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cashcropFuncLayout, LinearLayout container,
      SexTextView grainCrop, TextView sxfunctv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashcropFuncLayout = cashcropFuncLayout;
    this.container = container;
    this.grainCrop = grainCrop;
    this.sxfunctv = sxfunctv;
  }

  @NonNull
  public static FarmingHeadChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingHeadChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view; a non-null root with true adds
    // the view to that parent.
    return ViewDataBinding.<FarmingHeadChildLayoutBinding>inflateInternal(inflater, R.layout.item_farming_child_head, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingHeadChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingHeadChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmingHeadChildLayoutBinding>inflateInternal(inflater, R.layout.item_farming_child_head, null, false, component);
  }

  public static FarmingHeadChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingHeadChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FarmingHeadChildLayoutBinding)bind(component, view, R.layout.item_farming_child_head);
  }
}
