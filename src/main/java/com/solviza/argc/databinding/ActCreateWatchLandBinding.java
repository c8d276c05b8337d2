/*
 * Declares the binding for the act_create_watch_land layout. It holds the typed views passed to
 * its constructor, five bindable variables with their getters, and static inflate and bind
 * factories. The setters are abstract, so the implementing subclass decides how a new value
 * reaches the views. The inflate factories end in ViewDataBinding.inflateInternal with
 * R.layout.act_create_watch_land, and the bind factories cast the binding found for that layout.
 * The non-deprecated factories supply DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.argc.http.Status;
import com.solviza.map.impl.AmapView;

public abstract class ActCreateWatchLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnZoomLarge;

  @NonNull
  public final ImageView btnZoomSmall;

  @NonNull
  public final EditText etQueryKey;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AmapView mapView;

  @NonNull
  public final RecyclerView rvPoiList;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgAddress;

  @NonNull
  public final View viewDivider;

  /**
   * The getters only return these protected fields; a subclass setter is what writes them.
   */
  @Bindable
  protected Status mStatus;

  @Bindable
  protected Activity mHost;

  @Bindable
  protected Boolean mConfirmEnabled;

  @Bindable
  protected Boolean mSearchMode;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored as given; the third argument is the number of observable fields
   * the subclass tracks.
   */
  protected ActCreateWatchLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageView btnCancel, TextView btnConfirm, ImageView btnMyLocation,
      ImageView btnSearch, ImageView btnZoomLarge, ImageView btnZoomSmall, EditText etQueryKey,
      ImageView ivCover, AmapView mapView, RecyclerView rvPoiList, ConstraintLayout toolbar,
      TextView tvAddress, TextView tvAddressLabel, TextView tvTitle, ConstraintLayout vgAddress,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnMyLocation = btnMyLocation;
    this.btnSearch = btnSearch;
    this.btnZoomLarge = btnZoomLarge;
    this.btnZoomSmall = btnZoomSmall;
    this.etQueryKey = etQueryKey;
    this.ivCover = ivCover;
    this.mapView = mapView;
    this.rvPoiList = rvPoiList;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvTitle = tvTitle;
    this.vgAddress = vgAddress;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract, so the implementing subclass decides how a new status is stored and how the views
   * are refreshed.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  public abstract void setConfirmEnabled(@Nullable Boolean confirmEnabled);

  @Nullable
  public Boolean getConfirmEnabled() {
    return mConfirmEnabled;
  }

  public abstract void setSearchMode(@Nullable Boolean searchMode);

  @Nullable
  public Boolean getSearchMode() {
    return mSearchMode;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static ActCreateWatchLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCreateWatchLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActCreateWatchLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component as a plain Object and pass it through
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static ActCreateWatchLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCreateWatchLandBinding>inflateInternal(inflater, R.layout.act_create_watch_land, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActCreateWatchLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCreateWatchLandBinding>inflateInternal(inflater, R.layout.act_create_watch_land, null, false, component);
  }

  @Deprecated
  public static ActCreateWatchLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding returned for this view is of another
    // type.
    return (ActCreateWatchLandBinding)bind(component, view, R.layout.act_create_watch_land);
  }
}
