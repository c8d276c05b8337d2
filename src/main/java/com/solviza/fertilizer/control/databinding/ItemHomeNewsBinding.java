/*
 * Gives typed access to the image and title views of the control_item_home_control_news layout and
 * holds one bindable HomeNew in mBean. It also provides factories that inflate or bind that
 * layout. getBean returns the stored field as it is. setBean is implemented by
 * ItemHomeNewsBindingImpl, which stores the bean and schedules the title update. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * call bind or inflateInternal with the layout id.
 */
package com.solviza.fertilizer.control.databinding;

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

import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.bean.HomeNew;

public abstract class ItemHomeNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNewsRead;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeNew mBean;

  protected ItemHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNewsRead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNewsRead = imgNewsRead;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations have to store the bean and mark the binding dirty so that the title is
   * rewritten on the next pass.
   */
  public abstract void setBean(@Nullable HomeNew bean);

  @Nullable
  public HomeNew getBean() {
    // Returns null until setBean has been called.
    return mBean;
  }

  public static ItemHomeNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds for an existing view; the
    // result is cast to this type.
    return (ItemHomeNewsBinding)bind(component, view, R.layout.control_item_home_control_news);
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a new row; attachToRoot decides whether it is added to root immediately.
    return (ItemHomeNewsBinding)inflateInternal(inflater, R.layout.control_item_home_control_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated row detached.
    return (ItemHomeNewsBinding)inflateInternal(inflater, R.layout.control_item_home_control_news, null, false, component);
  }
}
