/*
 * Binds the land group item layout argclib_landcreator_item_land_group: it keeps the layout's
 * group name TextView and the LandGroup shown in it. The inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one, which hand the layout id to ViewDataBinding. setGroup is abstract: the concrete subclass
 * stores the group and schedules a rebind, while getGroup only reads the field.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandGroup;

/**
 * Binding for argclib_landcreator_item_land_group.
 */
public abstract class LandGroupItemView extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  /**
   * Null until setGroup is called; the subclass binds null name text when the group is null.
   */
  @Bindable
  protected LandGroup mGroup;

  protected LandGroupItemView(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
  }

  public abstract void setGroup(@Nullable LandGroup group);

  @Nullable
  public LandGroup getGroup() {
    return mGroup;
  }

  @NonNull
  public static LandGroupItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandGroupItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true the inflated view is
    // also added to it.
    return ViewDataBinding.<LandGroupItemView>inflateInternal(inflater, R.layout.argclib_landcreator_item_land_group, root, attachToRoot, component);
  }

  @NonNull
  public static LandGroupItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandGroupItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container.
    return ViewDataBinding.<LandGroupItemView>inflateInternal(inflater, R.layout.argclib_landcreator_item_land_group, null, false, component);
  }

  public static LandGroupItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandGroupItemView bind(@NonNull View view, @Nullable Object component) {
    return (LandGroupItemView)bind(component, view, R.layout.argclib_landcreator_item_land_group);
  }
}
