/*
 * Declares the typed view references for the second head-and-content style, whose content area is
 * a Banner rather than a list, along with the factory methods that create the binding. Each
 * inflate overload ends in inflateInternal with the style-2 layout resource, and the
 * non-deprecated ones supply DataBindingUtil's default component. bind wraps a view already
 * inflated from that layout. The subclass constructor fills the final fields once, and they never
 * change.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.argcx.banner.Banner;
import com.solviza.widget.tab.live.MapLifeCommHeadItemLayout;

/**
 * Binding for widget_head_content_func_layout_style2.
 */
public abstract class HeadContentFuncStyle2Binding extends ViewDataBinding {
  @NonNull
  public final Banner content;

  @NonNull
  public final MapLifeCommHeadItemLayout head;

  @NonNull
  public final LinearLayout iRootLinearLayout;

  /**
   * Only the subclass calls this, passing the local field count and the views it found in the
   * mapped array.
   */
  protected HeadContentFuncStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount, Banner content, MapLifeCommHeadItemLayout head, LinearLayout iRootLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.head = head;
    this.iRootLinearLayout = iRootLinearLayout;
  }

  @NonNull
  public static HeadContentFuncStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadContentFuncStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadContentFuncStyle2Binding>inflateInternal(inflater, R.layout.widget_head_content_func_layout_style2, root, attachToRoot, component);
  }

  @NonNull
  public static HeadContentFuncStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadContentFuncStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<HeadContentFuncStyle2Binding>inflateInternal(inflater, R.layout.widget_head_content_func_layout_style2, null, false, component);
  }

  public static HeadContentFuncStyle2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from the style-2 layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadContentFuncStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HeadContentFuncStyle2Binding)bind(component, view, R.layout.widget_head_content_func_layout_style2);
  }
}
