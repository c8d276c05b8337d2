/*
 * Declares the binding for a pesticide row: two text views and the Pesticides value kept in mBean.
 * The inflate overloads create the row from its layout, with or without a parent, and the bind
 * overloads wrap a view that is already inflated. The short forms forward to the default binding
 * component. A subclass supplies setBean and copies the bean's fields into the text views.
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
import com.solviza.argc.monitoring.bean.pesticides.Pesticides;

/**
 * Binding for argclib_monitoring_item_pesticides.
 */
public abstract class ItemPesticidesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Last Pesticides given to setBean, possibly null; getBean hands back this same reference.
   */
  @Bindable
  protected Pesticides mBean;

  protected ItemPesticidesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable Pesticides bean);

  @Nullable
  public Pesticides getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPesticidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. The root and attachToRoot arguments behave as in
    // LayoutInflater, so with attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPesticidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPesticidesBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_pesticides, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPesticidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPesticidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached.
    return ViewDataBinding.<ItemPesticidesBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_pesticides, null, false, component);
  }

  public static ItemPesticidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPesticidesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's binding is of this type, as it is for a root inflated
    // from this layout.
    return (ItemPesticidesBinding)bind(component, view, R.layout.argclib_monitoring_item_pesticides);
  }
}
