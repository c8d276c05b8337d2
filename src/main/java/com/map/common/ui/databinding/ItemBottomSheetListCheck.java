/*
 * Exposes the title text and the image of one row in the ui_item_bottom_sheet_list_check layout.
 * Static factories either inflate the row or wrap a view that is already inflated. Each path ends
 * in a ViewDataBinding framework call that supplies the concrete subclass, and overloads that take
 * no component use DataBindingUtil.getDefaultComponent().
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.map.common.ui.R;

/**
 * Binding for ui_item_bottom_sheet_list_check.
 */
public abstract class ItemBottomSheetListCheck extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The image comes before the title in this parameter list, and the subclass follows that order
   * when it passes its slots.
   */
  protected ItemBottomSheetListCheck(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBottomSheetListCheck inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root must be non-null when attachToRoot is true, since it becomes the parent of the inflated
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetListCheck inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetListCheck>inflateInternal(inflater, R.layout.ui_item_bottom_sheet_list_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetListCheck inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetListCheck inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row detached from any parent, which suits a list adapter that adds the row
    // itself.
    return ViewDataBinding.<ItemBottomSheetListCheck>inflateInternal(inflater, R.layout.ui_item_bottom_sheet_list_check, null, false, component);
  }

  public static ItemBottomSheetListCheck bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetListCheck bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ui_item_bottom_sheet_list_check layout.
    return (ItemBottomSheetListCheck)bind(component, view, R.layout.ui_item_bottom_sheet_list_check);
  }
}
