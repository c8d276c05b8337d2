/*
 * Abstract binding for the argclib_monitoring_view_item_tab layout. It exposes the layout's name
 * and date TextViews and holds three bindable variables: a PhenologyDataChild bean, an int
 * position and an int count. Subclasses implement the setters and decide when views refresh; the
 * getters here only read the protected fields. Every static inflate and bind method resolves to
 * the same layout resource, either inflating a new view tree or wrapping an existing one. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.PhenologyData;

/**
 * Binding for argclib_monitoring_view_item_tab.
 */
public abstract class ItemTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Written through setBean and may hold null; in the shown subclass a null bean gives null text
   * to both text views.
   */
  @Bindable
  protected PhenologyData.PhenologyDataChild mBean;

  @Bindable
  protected int mPosition;

  @Bindable
  protected int mCount;

  protected ItemTableBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable PhenologyData.PhenologyDataChild bean);

  @Nullable
  public PhenologyData.PhenologyDataChild getBean() {
    return mBean;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  /**
   * With attachToRoot false, the returned root is not added to the parent, and the caller must
   * attach it.
   */
  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTableBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from argclib_monitoring_view_item_tab instead of inflating a new
   * one; the cast in the overload assumes the view came from that layout.
   */
  public static ItemTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTableBinding)bind(component, view, R.layout.argclib_monitoring_view_item_tab);
  }
}
