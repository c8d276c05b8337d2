/*
 * Declares the typed binding for the widget_map_life_hot_suggest layout. The refresh layout, its
 * list, the header, a divider view and the root linear layout are exposed as final fields, set
 * once by the constructor. Every inflate and bind overload ends in ViewDataBinding, which builds
 * the concrete binding for the layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. No bindable variables are declared, so callers only read
 * the view fields.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.tab.live.MapLifeCommHeadItemLayout;

public abstract class MapLifeHostSuggestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final MapLifeCommHeadItemLayout head;

  @NonNull
  public final View iItemDecorationLine;

  @NonNull
  public final LinearLayout iRootLinearLayout;

  @NonNull
  public final SmartRefreshLayout srlFarmerShowNotify;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the concrete binding passes 0 because this
   * layout observes no fields.
   */
  protected MapLifeHostSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, MapLifeCommHeadItemLayout head, View iItemDecorationLine,
      LinearLayout iRootLinearLayout, SmartRefreshLayout srlFarmerShowNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.head = head;
    this.iItemDecorationLine = iItemDecorationLine;
    this.iRootLinearLayout = iRootLinearLayout;
    this.srlFarmerShowNotify = srlFarmerShowNotify;
  }

  @NonNull
  public static MapLifeHostSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLifeHostSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed through unchanged, so when it is true the inflated view is added to
    // root and root must be supplied.
    return ViewDataBinding.<MapLifeHostSuggestBinding>inflateInternal(inflater, R.layout.widget_map_life_hot_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static MapLifeHostSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLifeHostSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapLifeHostSuggestBinding>inflateInternal(inflater, R.layout.widget_map_life_hot_suggest, null, false, component);
  }

  public static MapLifeHostSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapLifeHostSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a widget_map_life_hot_suggest layout, since the
    // binding is looked up by that layout id.
    return (MapLifeHostSuggestBinding)bind(component, view, R.layout.widget_map_life_hot_suggest);
  }
}
