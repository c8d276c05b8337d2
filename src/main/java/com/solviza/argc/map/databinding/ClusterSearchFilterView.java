/*
 * Holds the views of the argclib_map_dialog_cluster_search_filter dialog layout as eleven public
 * fields: cancel and confirm buttons, start and end time buttons, labels, the vgOptions container
 * and two dividers. It also holds two bindable variables, a click listener and a
 * ClusterFilterOptions. The getters here only return the protected fields, while the setters are
 * abstract and left to the concrete binding class. The static inflate and bind overloads all reach
 * inflateInternal or bind with this layout id, and they use DataBindingUtil's default component
 * when none is given.
 */
package com.solviza.argc.map.databinding;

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

import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.ClusterFilterOptions;

/**
 * 地图搜索筛选类
 */
public abstract class ClusterSearchFilterView extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final TextView btnConfirm;
  @NonNull
  public final TextView btnEndTime;
  @NonNull
  public final TextView btnStartTime;
  @NonNull
  public final TextView tvChooseType;
  @NonNull
  public final TextView tvSetTime;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTo;
  @NonNull
  public final LinearLayout vgOptions;
  @NonNull
  public final View viewDivider;
  @NonNull
  public final View viewDivider2;
  /**
   * Both variables stay null until something assigns them, and the getters below return them
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;
  @Bindable
  protected ClusterFilterOptions mOptions;

  /**
   * The parameter order must match the order in which the concrete class passes its mapped views.
   * The eight TextView parameters share one type, so a swap would still compile but would bind the
   * wrong view.
   */
  protected ClusterSearchFilterView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView btnEndTime, TextView btnStartTime,
      TextView tvChooseType, TextView tvSetTime, TextView tvTitle, TextView tvTo,
      LinearLayout vgOptions, View viewDivider, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnEndTime = btnEndTime;
    this.btnStartTime = btnStartTime;
    this.tvChooseType = tvChooseType;
    this.tvSetTime = tvSetTime;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.vgOptions = vgOptions;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Delegates to the four-argument overload using the default binding component.
   */
  @NonNull
  public static ClusterSearchFilterView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClusterSearchFilterView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ClusterSearchFilterView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_map_dialog_cluster_search_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ClusterSearchFilterView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClusterSearchFilterView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached and without a parent, so the caller must place getRoot() itself.
    return (ClusterSearchFilterView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_map_dialog_cluster_search_filter, null, false, bindingComponent);
  }

  public static ClusterSearchFilterView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClusterSearchFilterView bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this dialog layout for the cast to hold.
    return (ClusterSearchFilterView)bind(bindingComponent, view, R.layout.argclib_map_dialog_cluster_search_filter);
  }

  /**
   * Returns mOnClickListener as last assigned, or null before any assignment.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract, so the concrete binding decides how the listener reaches the buttons.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener listener);

  @Nullable
  public ClusterFilterOptions getOptions() {
    return mOptions;
  }

  /**
   * Abstract like the listener setter; getOptions only reads the mOptions field.
   */
  public abstract void setOptions(@Nullable ClusterFilterOptions options);
}
