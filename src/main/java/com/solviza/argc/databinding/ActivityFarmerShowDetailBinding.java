/*
 * Holds typed references to activity_farmer_show_detail's back button, a RecyclerView inside a
 * SmartRefreshLayout, a SlidingUpPanelLayout and a FarmerShowCommentView, plus one bindable click
 * listener. The subclass implements setOnClickListener so that storing the listener also schedules
 * a view update. getOnClickListener returns the last value stored, possibly null. The static
 * inflate methods build a new tree through ViewDataBinding, and bind attaches to an existing one.
 * The shorter overloads supply DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.activity.show.FarmerShowCommentView;
import com.solviza.argc.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Binding for activity_farmer_show_detail.
 */
public abstract class ActivityFarmerShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rvShows;

  @NonNull
  public final SlidingUpPanelLayout sup;

  @NonNull
  public final FarmerShowCommentView viewComment;

  /**
   * Null until set. The implementation reads it when wiring the back button.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already located, in parameter order. The implementation passes 0 for
   * _localFieldCount because the listener is stored, not observed.
   */
  protected ActivityFarmerShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, SmartRefreshLayout ptr, RecyclerView rvShows, SlidingUpPanelLayout sup, FarmerShowCommentView viewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ptr = ptr;
    this.rvShows = rvShows;
    this.sup = sup;
    this.viewComment = viewComment;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityFarmerShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmerShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFarmerShowDetailBinding>inflateInternal(inflater, R.layout.activity_farmer_show_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmerShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmerShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<ActivityFarmerShowDetailBinding>inflateInternal(inflater, R.layout.activity_farmer_show_detail, null, false, component);
  }

  public static ActivityFarmerShowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmerShowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds around view before the cast.
    return (ActivityFarmerShowDetailBinding)bind(component, view, R.layout.activity_farmer_show_detail);
  }
}
