/*
 * Gives data-binding access to the widget_head_content_func_layout_style1 layout. It exposes three
 * views: a head item layout, a RecyclerView for content, and a root LinearLayout. It declares no
 * bindable variables. Callers obtain it through the inflate or bind factories.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.widget.tab.live.MapLifeCommHeadItemLayout;

public abstract class HeadContentFuncStyle1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final MapLifeCommHeadItemLayout head;

  @NonNull
  public final LinearLayout iRootLinearLayout;

  /**
   * The subclass passes the three mapped views in. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected HeadContentFuncStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView content, MapLifeCommHeadItemLayout head,
      LinearLayout iRootLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.head = head;
    this.iRootLinearLayout = iRootLinearLayout;
  }

  /**
   * These overloads only add DataBindingUtil's default component before delegating.
   */
  @NonNull
  public static HeadContentFuncStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadContentFuncStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadContentFuncStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadContentFuncStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, honouring attachToRoot, and returns its binding.
    return ViewDataBinding.<HeadContentFuncStyle1Binding>inflateInternal(inflater, R.layout.widget_head_content_func_layout_style1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeadContentFuncStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadContentFuncStyle1Binding>inflateInternal(inflater, R.layout.widget_head_content_func_layout_style1, null, false, component);
  }

  @Deprecated
  public static HeadContentFuncStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, which is cast to this type.
    return (HeadContentFuncStyle1Binding)bind(component, view, R.layout.widget_head_content_func_layout_style1);
  }
}
