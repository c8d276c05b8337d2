package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

/**
 * Binding for argclib_monitoring_view_map_control. One click listener variable is shared by its
 * clickable views.
 */
public abstract class MapControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView earth;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView remoteSensing;

  /**
   * Written only through setOnClick, so getOnClick returns the last listener passed there, which
   * may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected MapControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView earth, View line, LinearLayout location, TextView remoteSensing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earth = earth;
    this.line = line;
    this.location = location;
    this.remoteSensing = remoteSensing;
  }

  /**
   * Null is accepted; the change reaches the views on the next binding pass, not at once.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static MapControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MapControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here, in the other inflate overload and in bind must match, or the cast to
    // MapControlBinding fails.
    return ViewDataBinding.<MapControlBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_map_control, root, attachToRoot, component);
  }

  @NonNull
  public static MapControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MapControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout params apply only once the view is added to a container.
    return ViewDataBinding.<MapControlBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_map_control, null, false, component);
  }

  /**
   * The view should be the root of this same layout, because the result is cast to this type.
   */
  public static MapControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static MapControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapControlBinding)bind(component, view, R.layout.argclib_monitoring_view_map_control);
  }
}
