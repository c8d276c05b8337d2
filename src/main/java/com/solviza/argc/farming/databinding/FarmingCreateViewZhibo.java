/*
 * Declares the typed binding for the argclib_farming_create_bozhonginfo layout. It holds thirteen
 * final view references, one of them a RecyclerView, and two bindable variables: a click listener
 * and a SeedBean. Instances come from the inflate overloads, which inflate and bind the layout, or
 * from bind on a view that is already the root of that layout; every path reaches ViewDataBinding
 * with the same layout id. How the variables reach the views is left to the subclass that
 * implements the abstract setters, and the getters only return the stored values.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.SeedBean;

public abstract class FarmingCreateViewZhibo extends ViewDataBinding {
  /**
   * Typed as LinearLayout despite the img prefix, so callers get a container here, not an
   * ImageView.
   */
  @NonNull
  public final LinearLayout imgAddZhongyiji;

  @NonNull
  public final LinearLayout imgAddZhongyijibg;

  @NonNull
  public final LinearLayout llFarmingPdsd;

  @NonNull
  public final LinearLayout llFarmingSfsd;

  @NonNull
  public final LinearLayout llFarmingType;

  @NonNull
  public final LinearLayout llFarmingXdsd;

  /**
   * Only the list view is held; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView lvZhongyiji;

  @NonNull
  public final TextView tvLand;

  /**
   * These EditText fields can be edited by the user, so their contents may differ from whatever a
   * subclass last wrote from the SeedBean.
   */
  @NonNull
  public final EditText tvLineHeight;

  @NonNull
  public final EditText tvMachine;

  @NonNull
  public final EditText tvMuQuantity;

  @NonNull
  public final EditText tvSpaceWidth;

  @NonNull
  public final EditText tvZhiboType;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stored for getSeedBean; only a setter override replaces it, and the annotation allows null.
   */
  @Bindable
  protected SeedBean mSeedBean;

  protected FarmingCreateViewZhibo(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgAddZhongyiji, LinearLayout imgAddZhongyijibg, LinearLayout llFarmingPdsd,
      LinearLayout llFarmingSfsd, LinearLayout llFarmingType, LinearLayout llFarmingXdsd,
      RecyclerView lvZhongyiji, TextView tvLand, EditText tvLineHeight, EditText tvMachine,
      EditText tvMuQuantity, EditText tvSpaceWidth, EditText tvZhiboType) {
    // Views are assigned by position, so a subclass must pass them in exactly this parameter order
    // or they land in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddZhongyiji = imgAddZhongyiji;
    this.imgAddZhongyijibg = imgAddZhongyijibg;
    this.llFarmingPdsd = llFarmingPdsd;
    this.llFarmingSfsd = llFarmingSfsd;
    this.llFarmingType = llFarmingType;
    this.llFarmingXdsd = llFarmingXdsd;
    this.lvZhongyiji = lvZhongyiji;
    this.tvLand = tvLand;
    this.tvLineHeight = tvLineHeight;
    this.tvMachine = tvMachine;
    this.tvMuQuantity = tvMuQuantity;
    this.tvSpaceWidth = tvSpaceWidth;
    this.tvZhiboType = tvZhiboType;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract, so whatever the views show for a null or changed SeedBean depends entirely on the
   * subclass.
   */
  public abstract void setSeedBean(@Nullable SeedBean seedBean);

  @Nullable
  public SeedBean getSeedBean() {
    return mSeedBean;
  }

  @NonNull
  public static FarmingCreateViewZhibo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewZhibo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FarmingCreateViewZhibo>inflateInternal(inflater, R.layout.argclib_farming_create_bozhonginfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewZhibo inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewZhibo inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FarmingCreateViewZhibo>inflateInternal(inflater, R.layout.argclib_farming_create_bozhonginfo, null, false, component);
  }

  public static FarmingCreateViewZhibo bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingCreateViewZhibo bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id, so the cast holds only when view is the root of
    // argclib_farming_create_bozhonginfo.
    return (FarmingCreateViewZhibo)bind(component, view, R.layout.argclib_farming_create_bozhonginfo);
  }
}
