/*
 * Holds typed references to the activity_farm_disaster layout's back button, title text and
 * X5WebView. It also holds a bindable click listener that the layout uses. Callers set the
 * listener through the abstract setOnClickListener and read it back with getOnClickListener. The
 * subclass implements setOnClickListener by flagging a rebind. The static inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.solviza.argc.databinding;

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
import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

/**
 * Binding for activity_farm_disaster.
 */
public abstract class ActivityFarmDisasterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final X5WebView webView;

  /**
   * Written by the subclass's setOnClickListener. The subclass's executeBindings copies it onto
   * btnBack, so assigning the field directly would skip the rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityFarmDisasterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView tvTitle, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Implementations store the listener and schedule a rebind. Null is accepted and leaves btnBack
   * without a listener after the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityFarmDisasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmDisasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmDisasterBinding>inflateInternal(inflater, R.layout.activity_farm_disaster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmDisasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent and is not attached; the caller adds the root view.
    return ViewDataBinding.<ActivityFarmDisasterBinding>inflateInternal(inflater, R.layout.activity_farm_disaster, null, false, component);
  }

  public static ActivityFarmDisasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmDisasterBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for the root view of an activity_farm_disaster layout.
    return (ActivityFarmDisasterBinding)bind(component, view, R.layout.activity_farm_disaster);
  }
}
