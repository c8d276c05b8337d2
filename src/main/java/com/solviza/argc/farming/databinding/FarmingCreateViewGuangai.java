/*
 * Declares the binding for the layout argclib_farming_create_guangaiinfo: six view fields, filled
 * once by the constructor, and two bindable values, a type string and a click listener. The static
 * bind and inflate methods pass the layout id to ViewDataBinding and cast the result to this type,
 * and the shorter overloads supply DataBindingUtil's default component. Both setters are abstract,
 * so the subclass decides how a new value marks the views for refresh, while the getters only
 * return the stored field.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public abstract class FarmingCreateViewGuangai extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFarmingPdsd;
  @NonNull
  public final LinearLayout llFarmingSfsd;
  @NonNull
  public final EditText tvGaiguanValue;
  @NonNull
  public final TextView tvGuangaiType;
  @NonNull
  public final ImageView tvGuangaiTypeRight;
  @NonNull
  public final TextView tvLand;
  /**
   * Holds the last value given to setGuangaiType, or null until one is set; the subclass reads it
   * when it writes the type text.
   */
  @Bindable
  protected String mGuangaiType;
  /**
   * Holds the listener that the subclass attaches to the type text and the image beside it; it is
   * null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views that the subclass has already located; the fields are final, so these views
   * cannot be swapped after construction.
   */
  protected FarmingCreateViewGuangai(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFarmingPdsd,
      LinearLayout llFarmingSfsd, EditText tvGaiguanValue,
      TextView tvGuangaiType, ImageView tvGuangaiTypeRight, TextView tvLand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingPdsd = llFarmingPdsd;
    this.llFarmingSfsd = llFarmingSfsd;
    this.tvGaiguanValue = tvGaiguanValue;
    this.tvGuangaiType = tvGuangaiType;
    this.tvGuangaiTypeRight = tvGuangaiTypeRight;
    this.tvLand = tvLand;
  }

  public static FarmingCreateViewGuangai bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FarmingCreateViewGuangai inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   * Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static FarmingCreateViewGuangai bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only if the binding that ViewDataBinding creates for this layout id is an
    // instance of this type.
    return (FarmingCreateViewGuangai) ViewDataBinding.bind(bindingComponent, view, R.layout.argclib_farming_create_guangaiinfo);
  }

  /**
   * Takes the binding component as an Object.
   * Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FarmingCreateViewGuangai inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return (FarmingCreateViewGuangai) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_create_guangaiinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewGuangai inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   * Use {@link #inflate(android.view.LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FarmingCreateViewGuangai inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return (FarmingCreateViewGuangai) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_create_guangaiinfo, null, false, component);
  }

  /**
   * The subclass stores the value in mGuangaiType and marks it dirty, so the next pass writes it
   * into tvGuangaiType.
   */
  public abstract void setGuangaiType(@Nullable String guangaiType);

  @Nullable
  public String getGuangaiType() {
    return mGuangaiType;
  }

  /**
   * The subclass stores the listener and marks it dirty, so the next pass sets it on tvGuangaiType
   * and tvGuangaiTypeRight.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
