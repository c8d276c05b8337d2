/*
 * Declares the typed holder for the farm create/edit screen's data-binding layout: map view,
 * position search view, address and farm-name inputs, zoom and location buttons, and confirm and
 * delete controls. Besides view references it carries bindable state: address text, confirm, edit,
 * search and owner flags, a Farm, a Status and one click listener. The setters for that state are
 * abstract, so a concrete subclass decides how each value reaches the views, while the getters
 * only read the stored fields. Instances come from the static inflate and bind methods, which
 * route into ViewDataBinding with the act_create_farm layout and the default binding component
 * unless one is supplied.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.http.Status;
import com.solviza.map.impl.AmapView;

/**
 * The view fields are final and set once in the constructor, while the m-prefixed fields below
 * change only through the setters.
 */
public abstract class ActCreateFarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnDelFarm;

  @NonNull
  public final ImageView btnGlobal;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnZoomLarge;

  @NonNull
  public final ImageView btnZoomSmall;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etFarmName;

  @NonNull
  public final View guideLine;

  @NonNull
  public final AmapView mapView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvDetailAddressLabel;

  @NonNull
  public final TextView tvFarmNameLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgAddress;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final ArgcPositionSearchView viewPositionSearch;

  /**
   * Each bindable variable stays null until its setter runs; the flags are boxed Booleans, so null
   * is a possible third state next to true and false.
   */
  @Bindable
  protected String mAddressDetail;

  @Bindable
  protected String mAddressHead;

  @Bindable
  protected Boolean mConfirmEnabled;

  @Bindable
  protected Boolean mEditMode;

  @Bindable
  protected Farm mFarm;

  @Bindable
  protected Boolean mFarmOwner;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Boolean mSearchMode;

  @Bindable
  protected Status mStatus;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then
   * stores each child view exactly as passed, with no null checks here.
   */
  protected ActCreateFarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnConfirm, ImageView btnDelFarm, ImageView btnGlobal,
      ImageView btnMyLocation, ImageView btnSearch, ImageView btnZoomLarge, ImageView btnZoomSmall,
      EditText etDetailAddress, EditText etFarmName, View guideLine, AmapView mapView,
      ConstraintLayout toolbar, TextView tvAddress, TextView tvAddressLabel,
      TextView tvDetailAddressLabel, TextView tvFarmNameLabel, TextView tvTitle,
      ConstraintLayout vgAddress, View viewDivider, View viewDivider2, View viewDivider3,
      View viewDivider4, ArgcPositionSearchView viewPositionSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnDelFarm = btnDelFarm;
    this.btnGlobal = btnGlobal;
    this.btnMyLocation = btnMyLocation;
    this.btnSearch = btnSearch;
    this.btnZoomLarge = btnZoomLarge;
    this.btnZoomSmall = btnZoomSmall;
    this.etDetailAddress = etDetailAddress;
    this.etFarmName = etFarmName;
    this.guideLine = guideLine;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDetailAddressLabel = tvDetailAddressLabel;
    this.tvFarmNameLabel = tvFarmNameLabel;
    this.tvTitle = tvTitle;
    this.vgAddress = vgAddress;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewPositionSearch = viewPositionSearch;
  }

  /**
   * Abstract: storing the value and refreshing any bound views is left to the subclass; the
   * matching getter below only returns the field.
   */
  public abstract void setAddressDetail(@Nullable String addressDetail);

  /**
   * Returns whatever was last stored in the field, or null if no value was ever set.
   */
  @Nullable
  public String getAddressDetail() {
    return mAddressDetail;
  }

  public abstract void setAddressHead(@Nullable String addressHead);

  @Nullable
  public String getAddressHead() {
    return mAddressHead;
  }

  public abstract void setConfirmEnabled(@Nullable Boolean confirmEnabled);

  @Nullable
  public Boolean getConfirmEnabled() {
    return mConfirmEnabled;
  }

  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setFarm(@Nullable Farm farm);

  @Nullable
  public Farm getFarm() {
    return mFarm;
  }

  public abstract void setFarmOwner(@Nullable Boolean farmOwner);

  @Nullable
  public Boolean getFarmOwner() {
    return mFarmOwner;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setSearchMode(@Nullable Boolean searchMode);

  @Nullable
  public Boolean getSearchMode() {
    return mSearchMode;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  /**
   * Parentless inflate with the default component; the caller must attach getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActCreateFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCreateFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the inflate overload with a parent and no component delegates
   * here with the default one.
   */
  @NonNull
  @Deprecated
  public static ActCreateFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_create_farm under the given parent and attach choice, and the
    // explicit generic argument types the returned binding.
    return ViewDataBinding.<ActCreateFarmBinding>inflateInternal(inflater, R.layout.act_create_farm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActCreateFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, but always with no parent and no attach.
    return ViewDataBinding.<ActCreateFarmBinding>inflateInternal(inflater, R.layout.act_create_farm, null, false, component);
  }

  /**
   * Binds an already-inflated view, such as one set as an activity's content, using the default
   * component.
   */
  public static ActCreateFarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateFarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding; the layout
    // id tells the binder which layout the view was inflated from.
    return (ActCreateFarmBinding)bind(component, view, R.layout.act_create_farm);
  }
}
