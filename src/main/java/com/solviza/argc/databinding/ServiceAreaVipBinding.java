/*
 * Holds the twelve views of the map service-area VIP layout as public final fields and creates the
 * binding either by inflating view_map_server_area_vip or by binding a view already inflated from
 * it. The fields cover an activated section with date, level, score, progress bar and progress
 * text, and a not-activated section with its own image. Each plain inflate or bind passes
 * DataBindingUtil's default component to the deprecated overload, which does the work and casts
 * the result.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ServiceAreaVipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ImageView ivVipUnActive;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView tvCurrentScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final LinearLayout vipActivated;

  @NonNull
  public final ImageView vipIconIv;

  @NonNull
  public final LinearLayout vipNotActivated;

  @NonNull
  public final TextView vipProgressInfoTv;

  @NonNull
  public final ProgressBar vipProgressbar;

  /**
   * Only stores the views it is given. A subclass must pass them in this exact parameter order,
   * since several share a type and a swap between them would still compile.
   */
  protected ServiceAreaVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAll, RelativeLayout infoLayout, ImageView ivVipUnActive, TextView labelTv,
      TextView tvCurrentScore, TextView tvDate, TextView tvLevel, LinearLayout vipActivated,
      ImageView vipIconIv, LinearLayout vipNotActivated, TextView vipProgressInfoTv,
      ProgressBar vipProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAll = flAll;
    this.infoLayout = infoLayout;
    this.ivVipUnActive = ivVipUnActive;
    this.labelTv = labelTv;
    this.tvCurrentScore = tvCurrentScore;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.vipActivated = vipActivated;
    this.vipIconIv = vipIconIv;
    this.vipNotActivated = vipNotActivated;
    this.vipProgressInfoTv = vipProgressInfoTv;
    this.vipProgressbar = vipProgressbar;
  }

  @NonNull
  public static ServiceAreaVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and when it is given it becomes the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceAreaVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ServiceAreaVipBinding)inflateInternal(inflater, R.layout.view_map_server_area_vip, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ServiceAreaVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller adds the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceAreaVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ServiceAreaVipBinding)inflateInternal(inflater, R.layout.view_map_server_area_vip, null, false, _bindingComponent);
  }

  public static ServiceAreaVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceAreaVipBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts whatever binding bind returns for view_map_server_area_vip to this type, so view must
    // be the root of that layout.
    return (ServiceAreaVipBinding)bind(_bindingComponent, view, R.layout.view_map_server_area_vip);
  }
}
