/*
 * Gives typed access to the farm-switch dialog layout, control_dialog_fragment_switch_farm. It
 * holds a TextView, a close ImageView and a RecyclerView list, and it carries one bindable title
 * string. setTitle is abstract so that an implementing class can store the title and schedule a
 * rebind, while getTitle only reads the stored field. Instances come from inflate, which inflates
 * the layout, or from bind on a view of it that already exists.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.fertilizer.control.R;

public abstract class SwitchFarmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView controlTextview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listView;

  /**
   * The last value passed to setTitle, which may be null. It is read only when a binding pass
   * runs, so writing the field directly does not refresh the view.
   */
  @Bindable
  protected String mTitle;

  protected SwitchFarmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView controlTextview, ImageView ivClose, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlTextview = controlTextview;
    this.ivClose = ivClose;
    this.listView = listView;
  }

  /**
   * Implementations must store the value and request a rebind for the title to reach the view.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SwitchFarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchFarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchFarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, or with attachToRoot false, the returned view tree is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.control_dialog_fragment_switch_farm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SwitchFarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.control_dialog_fragment_switch_farm, null, false, component);
  }

  public static SwitchFarmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchFarmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to control_dialog_fragment_switch_farm for the cast to hold.
    return (SwitchFarmDialogBinding)bind(component, view, R.layout.control_dialog_fragment_switch_farm);
  }
}
