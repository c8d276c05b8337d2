/*
 * Declares the views and bindable values of the file-preview layout. The app bar, circular
 * progress view, its frame, the download text and the content container are exposed as final
 * fields. It also holds two bindable values, a planting report and a click listener. The static
 * inflate and bind methods all end in the library's inflateInternal or bind with this layout's
 * resource id, and return the binding the library maps to that layout. Setters are abstract; the
 * getters here only read the stored fields.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.PlantingReport;
import com.solviza.argc.monitoring.ui.widget.MyCircleProgress;
import com.solviza.monitoring.widget.AppBarTitle;

/**
 * Binding for argclib_monitoring_activity_preview_the_file.
 */
public abstract class PreviewTheFileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appBarLayout;

  @NonNull
  public final MyCircleProgress progressView;

  @NonNull
  public final FrameLayout progressViewLayout;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final LinearLayout vgContent;

  /**
   * Changed through setBean, which in the concrete binding also flags it dirty so the download
   * text is recomputed.
   */
  @Bindable
  protected PlantingReport mBean;

  /**
   * The concrete binding's pass applies it as the download text's click listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view references come in already resolved from the mapped bindings array. _localFieldCount
   * is the number of observable fields the binding watches.
   */
  protected PreviewTheFileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitle appBarLayout, MyCircleProgress progressView, FrameLayout progressViewLayout, TextView tvDownload, LinearLayout vgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressView = progressView;
    this.progressViewLayout = progressViewLayout;
    this.tvDownload = tvDownload;
    this.vgContent = vgContent;
  }

  public abstract void setBean(@Nullable PlantingReport bean);

  @Nullable
  public PlantingReport getBean() {
    return mBean;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PreviewTheFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewTheFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to the file-preview layout; the result is cast to this binding
    // type.
    return ViewDataBinding.<PreviewTheFileBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_preview_the_file, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewTheFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewTheFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return ViewDataBinding.<PreviewTheFileBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_preview_the_file, null, false, component);
  }

  public static PreviewTheFileBinding bind(@NonNull View view) {
    // Binds an already inflated view, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewTheFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is checked against this layout id before the cast to this binding type.
    return (PreviewTheFileBinding)bind(component, view, R.layout.argclib_monitoring_activity_preview_the_file);
  }
}
