/*
 * Exposes eight views of the view_map_server_area_ext layout as public final fields and creates
 * the binding by inflating that layout or by binding an existing view of it. The fields are
 * ServiceAreaVipBinding's set without infoLayout, labelTv, vipActivated and vipNotActivated. Each
 * plain inflate or bind supplies DataBindingUtil's default component to the deprecated overload,
 * which calls inflateInternal or bind with this layout id and casts the result.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ServiceAreaVipExtBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivVipUnActive;

  @NonNull
  public final TextView tvCurrentScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ImageView vipIconIv;

  @NonNull
  public final TextView vipProgressInfoTv;

  @NonNull
  public final ProgressBar vipProgressbar;

  /**
   * Several parameters share a type, four TextViews and two ImageViews, so a subclass that passes
   * them out of order still compiles; the order here must be matched exactly.
   */
  protected ServiceAreaVipExtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAll, ImageView ivVipUnActive, TextView tvCurrentScore, TextView tvDate,
      TextView tvLevel, ImageView vipIconIv, TextView vipProgressInfoTv,
      ProgressBar vipProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAll = flAll;
    this.ivVipUnActive = ivVipUnActive;
    this.tvCurrentScore = tvCurrentScore;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.vipIconIv = vipIconIv;
    this.vipProgressInfoTv = vipProgressInfoTv;
    this.vipProgressbar = vipProgressbar;
  }

  @NonNull
  public static ServiceAreaVipExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceAreaVipExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // root may be null, and attachToRoot only has an effect when a root is given.
    return (ServiceAreaVipExtBinding)inflateInternal(inflater, R.layout.view_map_server_area_ext, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ServiceAreaVipExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceAreaVipExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached with a null parent, so the caller attaches the returned root.
    return (ServiceAreaVipExtBinding)inflateInternal(inflater, R.layout.view_map_server_area_ext, null, false, _bindingComponent);
  }

  public static ServiceAreaVipExtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceAreaVipExtBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts whatever binding bind returns for view_map_server_area_ext to this type, so view must
    // be the root of that layout.
    return (ServiceAreaVipExtBinding)bind(_bindingComponent, view, R.layout.view_map_server_area_ext);
  }
}
