/*
 * Abstract binding that holds five views of a swipeable settings row: an icon, two text views, a
 * main linear layout and the swipe container. Subclasses pass the views into the constructor. The
 * static inflate and bind methods all route to the library with this row's layout id, and the
 * plain overloads fill in DataBindingUtil's default component first. The binding declares no
 * variables, so callers set the views directly.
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
import com.solviza.center.widget.swipereveallayout.SwipeRevealLayout;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_item_setting_rotation_irrigation_group.
 */
public abstract class ItemSetting extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vgMain;

  protected ItemSetting(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, SwipeRevealLayout swipeLayout, TextView tvLabel, TextView tvName, LinearLayout vgMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.swipeLayout = swipeLayout;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.vgMain = vgMain;
  }

  @NonNull
  public static ItemSetting inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which calls
    // inflateInternal with the row layout. With attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetting inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetting>inflateInternal(inflater, R.layout.control_item_setting_rotation_irrigation_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetting inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetting inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row gets no layout params from a parent and is
    // not added to any view group.
    return ViewDataBinding.<ItemSetting>inflateInternal(inflater, R.layout.control_item_setting_rotation_irrigation_group, null, false, component);
  }

  public static ItemSetting bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetting bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the view and layout id, which is cast here to this
    // type.
    return (ItemSetting)bind(component, view, R.layout.control_item_setting_rotation_irrigation_group);
  }
}
