/*
 * Gives typed access to five views of the control_item_fragment_control_news layout (a
 * LinearLayout, two ImageViews and two TextViews) and static factories that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload calls
 * ViewDataBinding.bind or inflateInternal with the layout id and casts the result to this type.
 * The constructor hands the root and field count to ViewDataBinding and then stores the view
 * references, which ItemControlNewsBindingImpl looks up and passes in.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;

public abstract class ItemControlNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlLinearlayout;

  @NonNull
  public final ImageView imgNewsRead;

  @NonNull
  public final ImageView imgNewsReadRed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view field is final and set exactly once here. _localFieldCount goes straight to
   * ViewDataBinding; ItemControlNewsBindingImpl passes 0 because it has no observable fields.
   */
  protected ItemControlNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlLinearlayout, ImageView imgNewsRead, ImageView imgNewsReadRed,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlLinearlayout = controlLinearlayout;
    this.imgNewsRead = imgNewsRead;
    this.imgNewsReadRed = imgNewsReadRed;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemControlNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemControlNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemControlNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the generic
    // result is then narrowed to this type.
    return (ItemControlNewsBinding)bind(component, view, R.layout.control_item_fragment_control_news);
  }

  @Deprecated
  @NonNull
  public static ItemControlNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the new row is added to root straight away, and
    // with false root only supplies layout parameters.
    return (ItemControlNewsBinding)inflateInternal(inflater, R.layout.control_item_fragment_control_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControlNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemControlNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached anywhere and its root layout
    // parameters are not resolved against a parent.
    return (ItemControlNewsBinding)inflateInternal(inflater, R.layout.control_item_fragment_control_news, null, false, component);
  }
}
