/*
 * Typed handle on the views of the widget_item_title_view layout: it holds the title text and the
 * line view, and offers inflate and bind entry points that all end in the data binding library's
 * inflateInternal or bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.solviza.center.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.center.widget.R;

@SuppressWarnings("unchecked")
public abstract class WidgetItemTitleViewBinding extends ViewDataBinding {
  /**
   * The tab text.
   */
  @NonNull
  public final TextView itemTitle;
  /**
   * The red dot indicator.
   */
  @NonNull
  public final View itemLineView;

  protected WidgetItemTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
     TextView itemTitle, View itemLineView) {
    // _localFieldCount is how many observable fields the binding watches; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.itemLineView = itemLineView;
  }

  @NonNull
  public static WidgetItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go on to the inflater as LayoutInflater takes them, so with
    // attachToRoot false the view is returned unattached.
    return ViewDataBinding.<WidgetItemTitleViewBinding>inflateInternal(inflater, R.layout.widget_item_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller must add the returned root view itself.
    return ViewDataBinding.<WidgetItemTitleViewBinding>inflateInternal(inflater, R.layout.widget_item_title_view, null, false, component);
  }

  public static WidgetItemTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetItemTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is a root of the widget_item_title_view layout, since bind
    // looks the binding up by that layout id.
    return (WidgetItemTitleViewBinding)bind(component, view, R.layout.widget_item_title_view);
  }
}
