/*
 * Holds typed references to the activity_crop_edit layout's single RecyclerView and provides the
 * static entry points that create this holder. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding.inflateInternal. The bind overloads do the same through
 * ViewDataBinding.bind for a view that already exists.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.R;

/**
 * Binding for activity_crop_edit.
 */
public abstract class ActivityCropEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reccycle;

  /**
   * Subclasses find the RecyclerView in the inflated tree and pass it in here; _localFieldCount
   * sets how many observable fields the base class tracks.
   */
  protected ActivityCropEditBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView reccycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reccycle = reccycle;
  }

  @NonNull
  public static ActivityCropEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropEditBinding>inflateInternal(inflater, R.layout.activity_crop_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<ActivityCropEditBinding>inflateInternal(inflater, R.layout.activity_crop_edit, null, false, component);
  }

  public static ActivityCropEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_crop_edit layout.
    return (ActivityCropEditBinding)bind(component, view, R.layout.activity_crop_edit);
  }
}
