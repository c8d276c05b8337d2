/*
 * Holds typed references to the activity_crop_manage layout's views: two LinearLayouts and a
 * RecyclerView. It also offers static factories that inflate the layout or bind an existing view.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.R;

/**
 * Binding for activity_crop_manage.
 */
public abstract class ActivityCropManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView reccycleplant;

  /**
   * The parameter order is llContent, llEmpty, reccycleplant. This does not follow their slot
   * order in the subclass's bindings array, so callers must match by name, not by index.
   */
  protected ActivityCropManageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, LinearLayout llEmpty, RecyclerView reccycleplant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.reccycleplant = reccycleplant;
  }

  @NonNull
  public static ActivityCropManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with attachToRoot false it is
    // only inflated and returned.
    return ViewDataBinding.<ActivityCropManageBinding>inflateInternal(inflater, R.layout.activity_crop_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropManageBinding>inflateInternal(inflater, R.layout.activity_crop_manage, null, false, component);
  }

  public static ActivityCropManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_crop_manage layout.
    return (ActivityCropManageBinding)bind(component, view, R.layout.activity_crop_manage);
  }
}
