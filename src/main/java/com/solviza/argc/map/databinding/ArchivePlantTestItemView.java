/*
 * Binding class for the argclib_map_item_archive_plant_test row, exposing the root FrameLayout
 * llItem and the TextViews tvCropName, tvFieldName and tvOperateTime. As in the other row
 * bindings, the plain inflate and bind overloads add the default component and delegate to the
 * @Deprecated ones. Those inflate this layout or wrap an existing view.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;

public abstract class ArchivePlantTestItemView extends ViewDataBinding {
  @NonNull
  public final FrameLayout llItem;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvOperateTime;

  /**
   * Parameters are in name order; the Impl passes slot 2 as tvCropName and slot 1 as tvFieldName,
   * so swapping either index would put one text in the other's view.
   */
  protected ArchivePlantTestItemView(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llItem, TextView tvCropName, TextView tvFieldName, TextView tvOperateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvCropName = tvCropName;
    this.tvFieldName = tvFieldName;
    this.tvOperateTime = tvOperateTime;
  }

  @NonNull
  public static ArchivePlantTestItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArchivePlantTestItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ArchivePlantTestItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArchivePlantTestItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the row is left to the caller; root then only supplies
    // layout params.
    return ViewDataBinding.<ArchivePlantTestItemView>inflateInternal(inflater, R.layout.argclib_map_item_archive_plant_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArchivePlantTestItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArchivePlantTestItemView>inflateInternal(inflater, R.layout.argclib_map_item_archive_plant_test, null, false, component);
  }

  @Deprecated
  public static ArchivePlantTestItemView bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from this layout, whose id bind uses to find the binding
    // class.
    return (ArchivePlantTestItemView)bind(component, view, R.layout.argclib_map_item_archive_plant_test);
  }
}
