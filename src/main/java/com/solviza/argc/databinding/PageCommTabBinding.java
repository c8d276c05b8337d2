/*
 * Typed data-binding holder for the page_comm_tab layout: an arrow ImageView, the LinearLayout
 * root and a MagicIndicator tab strip. Every bind and inflate overload resolves to a
 * ViewDataBinding helper with the page_comm_tab layout id. Overloads without a component argument
 * pass DataBindingUtil's default one. PageCommTabBindingImpl supplies the views from its mapped
 * array.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PageCommTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final MagicIndicator tab;

  /**
   * layoutRoot is the layout's root view itself, which the subclass passes in from slot 0 of its
   * array.
   */
  protected PageCommTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout layoutRoot, MagicIndicator tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.layoutRoot = layoutRoot;
    this.tab = tab;
  }

  /**
   * Binds a view that was already inflated from page_comm_tab, using the default component.
   */
  public static PageCommTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageCommTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base helper, which returns the binding attached to this root or
    // builds one.
    return (PageCommTabBinding)bind(component, view, R.layout.page_comm_tab);
  }

  @NonNull
  public static PageCommTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageCommTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCommTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<PageCommTabBinding>inflateInternal(inflater, R.layout.page_comm_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageCommTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is created detached and gets no parent layout params.
    return ViewDataBinding.<PageCommTabBinding>inflateInternal(inflater, R.layout.page_comm_tab, null, false, component);
  }
}
