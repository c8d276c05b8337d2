/*
 * Binds the wheel-group selection dialog layout (R.layout.control_dialog_select_wheel_group) to
 * code. It exposes that layout's views as final fields, and three bindable variables: a title
 * string and two ObservableBoolean flags. The getters return the stored fields, while the abstract
 * setters leave storing the value and refreshing the views to a subclass. The static inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind for that layout, and the
 * short forms pass DataBindingUtil's default component.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.center.widget.TitleView;
import com.solviza.fertilizer.control.R;

/**
 * Instances come only from the static inflate and bind methods below, which return the concrete
 * subclass for this layout.
 */
public abstract class WheelGroupSelect extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView controlTextview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView rightTextview;

  @NonNull
  public final RecyclerView rvPendingEquipment;

  @NonNull
  public final RecyclerView rvSelectedEquipment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titlePendingEquipment;

  @NonNull
  public final TitleView titleSelectedEquipment;

  /**
   * Holds whatever the last setShowSelectedList call passed, and may be null; the getter just
   * returns it.
   */
  @Bindable
  protected ObservableBoolean mShowSelectedList;

  @Bindable
  protected String mTitle;

  @Bindable
  protected ObservableBoolean mShowSelectList;

  /**
   * The view arguments are taken already resolved from the inflated layout. _localFieldCount is
   * how many observable variables the subclass may watch at once.
   */
  protected WheelGroupSelect(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, TextView controlTextview, ImageView ivClose, TextView rightTextview,
      RecyclerView rvPendingEquipment, RecyclerView rvSelectedEquipment, NestedScrollView scrollView,
      TitleView titlePendingEquipment, TitleView titleSelectedEquipment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.controlTextview = controlTextview;
    this.ivClose = ivClose;
    this.rightTextview = rightTextview;
    this.rvPendingEquipment = rvPendingEquipment;
    this.rvSelectedEquipment = rvSelectedEquipment;
    this.scrollView = scrollView;
    this.titlePendingEquipment = titlePendingEquipment;
    this.titleSelectedEquipment = titleSelectedEquipment;
  }

  /**
   * An implementation has to assign mShowSelectedList itself, or getShowSelectedList keeps
   * returning the old value.
   */
  public abstract void setShowSelectedList(@Nullable ObservableBoolean showSelectedList);

  @Nullable
  public ObservableBoolean getShowSelectedList() {
    return mShowSelectedList;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowSelectList(@Nullable ObservableBoolean showSelectList);

  @Nullable
  public ObservableBoolean getShowSelectList() {
    return mShowSelectList;
  }

  /**
   * Inflates a new layout instance; with attachToRoot true the views are also added to root.
   */
  @NonNull
  public static WheelGroupSelect inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WheelGroupSelect inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated control_dialog_select_wheel_group layout,
   * because binding is resolved against that layout id.
   */
  public static WheelGroupSelect bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WheelGroupSelect inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here is what ties these overloads to this dialog's layout.
    return ViewDataBinding.<WheelGroupSelect>inflateInternal(inflater, R.layout.control_dialog_select_wheel_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WheelGroupSelect inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WheelGroupSelect>inflateInternal(inflater, R.layout.control_dialog_select_wheel_group, null, false, component);
  }

  @Deprecated
  public static WheelGroupSelect bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding found for this layout id is a WheelGroupSelect subclass.
    return (WheelGroupSelect)bind(component, view, R.layout.control_dialog_select_wheel_group);
  }
}
