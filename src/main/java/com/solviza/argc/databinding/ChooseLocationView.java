/*
 * Gives typed access to the act_choose_location views: back, clear and search image buttons, a
 * confirm button, a query field and a detail-address field, a map view, a scroll view, a toolbar,
 * address labels, an address group and two dividers. It also holds three bindable values: the host
 * Activity, a click listener and a Status. The getters read the stored protected fields, while the
 * setters are abstract and left to the concrete binding. Inflation and binding go through
 * ViewDataBinding with the act_choose_location id, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.http.Status;
import com.solviza.map.impl.AmapView;

public abstract class ChooseLocationView extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etQueryKey;

  @NonNull
  public final AmapView mapView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvDetailAddressLabel;

  @NonNull
  public final ConstraintLayout vgAddress;

  /**
   * Plain View fields, so no method of a more specific type is available without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @Bindable
  protected Activity mHost;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The Status type from the app's http package, exposed for the layout to read.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Receives all fifteen views already resolved by the concrete binding and passes
   * _localFieldCount on to ViewDataBinding unchanged.
   */
  protected ChooseLocationView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnClear, Button btnConfirm, ImageButton btnSearch,
      EditText etDetailAddress, EditText etQueryKey, AmapView mapView, ScrollView svContent,
      RelativeLayout toolbar, TextView tvAddress, TextView tvAddressLabel,
      TextView tvDetailAddressLabel, ConstraintLayout vgAddress, View viewDivider,
      View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.btnSearch = btnSearch;
    this.etDetailAddress = etDetailAddress;
    this.etQueryKey = etQueryKey;
    this.mapView = mapView;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDetailAddressLabel = tvDetailAddressLabel;
    this.vgAddress = vgAddress;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Nullable
  public Activity getHost() {
    // Returns whatever mHost holds, which is null if no setter has stored a value.
    return mHost;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and what happens after it
   * changes.
   */
  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener, or null if none has been set.
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public Status getStatus() {
    // Returns the stored Status, or null if none has been set.
    return mStatus;
  }

  public abstract void setStatus(@Nullable Status status);

  @NonNull
  public static ChooseLocationView inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseLocationView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean there are no parent layout params and no attachment.
    return ViewDataBinding.<ChooseLocationView>inflateInternal(inflater, R.layout.act_choose_location, null, false, component);
  }

  @NonNull
  public static ChooseLocationView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseLocationView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses the same layout id, so all of them produce the same binding type.
    return ViewDataBinding.<ChooseLocationView>inflateInternal(inflater, R.layout.act_choose_location, root, attachToRoot, component);
  }

  public static ChooseLocationView bind(@NonNull View view) {
    // Wraps a view of this layout that was inflated earlier, instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseLocationView bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from act_choose_location.
    return (ChooseLocationView)bind(component, view, R.layout.act_choose_location);
  }
}
