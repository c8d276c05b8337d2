/*
 * Holds the views of the item_migrate_land_farm_info layout and five bindable variables: a Farm, a
 * selection flag, a click listener, a pair of Boolean and Farm, and a flag named showFarmOrSwitch.
 * Getters return the protected m-fields directly. Setters are abstract, so whatever the layout's
 * expressions do with these values is decided by the generated subclass for that layout. The
 * static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when no
 * component is given and call into ViewDataBinding with the fixed layout id, returning the
 * subclass the library creates for it.
 */
package com.solviza.argc.databinding;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;

public abstract class MigrateLandItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier iBarrier;

  @NonNull
  public final ImageView iSelectIv;

  @NonNull
  public final ImageView ivLand;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvFarmerType;

  @NonNull
  public final TextView tvLandCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final View viewDivider;

  /**
   * Written by the subclass's setFarm. Assigning it directly would skip the change notification
   * that setters in generated bindings issue.
   */
  @Bindable
  protected Farm mFarm;

  /**
   * A primitive boolean, so until setIsSelc is called the getter reports false rather than null.
   */
  @Bindable
  protected boolean mIsSelc;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Typed as android.util.Pair, whose first and second fields may each be null. Code that reads
   * them should check for null.
   */
  @Bindable
  protected Pair<Boolean, Farm> mPair;

  /**
   * Also a primitive, defaulting to false until its setter runs.
   */
  @Bindable
  protected boolean mShowFarmOrSwitch;

  /**
   * The generated subclass passes in the views it located. The Barrier is included as a field like
   * any other view with an id.
   */
  protected MigrateLandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier iBarrier, ImageView iSelectIv, ImageView ivLand, ImageView ivLocation,
      ConstraintLayout llItem, TextView tvFarmName, TextView tvFarmerType, TextView tvLandCount,
      TextView tvLocation, TextView tvShadow, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iBarrier = iBarrier;
    this.iSelectIv = iSelectIv;
    this.ivLand = ivLand;
    this.ivLocation = ivLocation;
    this.llItem = llItem;
    this.tvFarmName = tvFarmName;
    this.tvFarmerType = tvFarmerType;
    this.tvLandCount = tvLandCount;
    this.tvLocation = tvLocation;
    this.tvShadow = tvShadow;
    this.viewDivider = viewDivider;
  }

  /**
   * Implemented by the subclass for this layout. Whether and when a view updates depends on which
   * expressions use farm there.
   */
  public abstract void setFarm(@Nullable Farm farm);

  @Nullable
  public Farm getFarm() {
    return mFarm;
  }

  public abstract void setIsSelc(boolean isSelc);

  /**
   * Returns the stored value without triggering any binding pass.
   */
  public boolean getIsSelc() {
    return mIsSelc;
  }

  /**
   * Declared here as a bindable variable. The view it ends up on is decided in the layout's
   * expressions.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * As with the other abstract setters, the concrete binding class provides the storage update and
   * any rebind.
   */
  public abstract void setPair(@Nullable Pair<Boolean, Farm> pair);

  @Nullable
  public Pair<Boolean, Farm> getPair() {
    return mPair;
  }

  public abstract void setShowFarmOrSwitch(boolean showFarmOrSwitch);

  public boolean getShowFarmOrSwitch() {
    return mShowFarmOrSwitch;
  }

  @NonNull
  public static MigrateLandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MigrateLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is item_migrate_land_farm_info, not a name derived from this class, so renaming
    // the layout file requires updating this id in every factory method.
    return ViewDataBinding.<MigrateLandItemBinding>inflateInternal(inflater, R.layout.item_migrate_land_farm_info, null, false, component);
  }

  @NonNull
  public static MigrateLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MigrateLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root during inflation.
    return ViewDataBinding.<MigrateLandItemBinding>inflateInternal(inflater, R.layout.item_migrate_land_farm_info, root, attachToRoot, component);
  }

  public static MigrateLandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MigrateLandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of item_migrate_land_farm_info, because bind selects
    // the binding class by that layout id.
    return (MigrateLandItemBinding)bind(component, view, R.layout.item_migrate_land_farm_info);
  }
}
