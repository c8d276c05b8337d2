/*
 * Gives typed access to the views of the control_item_select_valve layout: a CardView root, two
 * ImageViews and a name TextView. It also holds a bindable int, mIndex, and provides factories
 * that inflate or bind that layout. getIndex returns the stored field, while setIndex is left
 * abstract for a subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that call bind or inflateInternal with
 * the layout id and cast the result to this type.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;

public abstract class ItemSelectValveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected int mIndex;

  /**
   * Passes the root and field count to ViewDataBinding first, then stores the four views once in
   * their final fields.
   */
  protected ItemSelectValveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivStatus, CardView rootView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  /**
   * Subclasses define whether storing the index also marks the binding dirty or notifies
   * listeners.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    // Returns 0 if no index has been set yet.
    return mIndex;
  }

  public static ItemSelectValveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectValveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds for an existing valve
    // row; the result is cast to this type.
    return (ItemSelectValveBinding)bind(component, view, R.layout.control_item_select_valve);
  }

  @Deprecated
  @NonNull
  public static ItemSelectValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: true adds the row to root at once, and false uses root only
    // for layout parameters.
    return (ItemSelectValveBinding)inflateInternal(inflater, R.layout.control_item_select_valve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectValveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a valve row that is not attached to any ViewGroup.
    return (ItemSelectValveBinding)inflateInternal(inflater, R.layout.control_item_select_valve, null, false, component);
  }
}
