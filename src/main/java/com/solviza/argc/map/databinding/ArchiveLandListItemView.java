/*
 * Binding class for the argclib_map_item_archive_land_list row, exposing its one TextView as
 * tvName. The plain inflate and bind helpers only add DataBindingUtil.getDefaultComponent() and
 * delegate to the @Deprecated overloads. Those overloads either inflate the layout with
 * ViewDataBinding.inflateInternal or wrap an already inflated view with bind.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;

public abstract class ArchiveLandListItemView extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the Impl passes 0
   * because this row observes none.
   */
  protected ArchiveLandListItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ArchiveLandListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArchiveLandListItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ArchiveLandListItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArchiveLandListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row
    // itself.
    return ViewDataBinding.<ArchiveLandListItemView>inflateInternal(inflater, R.layout.argclib_map_item_archive_land_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArchiveLandListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArchiveLandListItemView>inflateInternal(inflater, R.layout.argclib_map_item_archive_land_list, null, false, component);
  }

  @Deprecated
  public static ArchiveLandListItemView bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout's id to pick the binding class, and the result is cast to this
    // type, so the view must come from this layout.
    return (ArchiveLandListItemView)bind(component, view, R.layout.argclib_map_item_archive_land_list);
  }
}
