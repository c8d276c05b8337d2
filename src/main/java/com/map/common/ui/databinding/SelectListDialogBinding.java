/*
 * Exposes the title bar and the RecyclerView list of the ui_layout_dialog_bottom_select_list
 * layout as typed fields. Static factories inflate that layout or wrap an existing view. Each path
 * ends in a ViewDataBinding framework call, which chooses the concrete subclass, and overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.map.common.ui.R;
import com.map.common.ui.dialog.DialogTitle;

/**
 * Binding for ui_layout_dialog_bottom_select_list.
 */
public abstract class SelectListDialogBinding extends ViewDataBinding {
  @NonNull
  public final DialogTitle dialogTitle;

  @NonNull
  public final RecyclerView listView;

  /**
   * The title comes before the list here, and the subclass passes slot 1 and then slot 2 in that
   * order.
   */
  protected SelectListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogTitle dialogTitle, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.listView = listView;
  }

  @NonNull
  public static SelectListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root must be given when attachToRoot is true, since the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectListDialogBinding>inflateInternal(inflater, R.layout.ui_layout_dialog_bottom_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static SelectListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the root, for instance as a dialog's
    // content.
    return ViewDataBinding.<SelectListDialogBinding>inflateInternal(inflater, R.layout.ui_layout_dialog_bottom_select_list, null, false, component);
  }

  public static SelectListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ui_layout_dialog_bottom_select_list layout.
    return (SelectListDialogBinding)bind(component, view, R.layout.ui_layout_dialog_bottom_select_list);
  }
}
