/*
 * Declares the binding type for the argclib_farming_detail_bozhonginfo layout, exposing eleven of
 * its views as final fields and holding two bindable variables, a click listener and a SeedBean.
 * The setters for those variables are abstract, so a concrete subclass defines how assigning one
 * is applied, while the getters here read the protected fields back. The static inflate and bind
 * factories all resolve through ViewDataBinding helpers for this one layout.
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

/**
 * Binding for argclib_farming_detail_bozhonginfo.
 */
public abstract class FarmingDetailViewZhibo extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFarmingPdsd;

  @NonNull
  public final LinearLayout llFarmingSfsd;

  @NonNull
  public final LinearLayout llFarmingType;

  @NonNull
  public final LinearLayout llFarmingXdsd;

  @NonNull
  public final RecyclerView lvZhongyiji;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final TextView tvLineHeight;

  @NonNull
  public final TextView tvMachine;

  /**
   * Unlike the TextView fields, this is an EditText, so the user can type into it.
   */
  @NonNull
  public final EditText tvMuQuantity;

  @NonNull
  public final TextView tvSpaceWidth;

  @NonNull
  public final TextView tvZhiboType;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected SeedBean mSeedBean;

  /**
   * Stores the eleven views in parameter order with no null checks, so the concrete binding has to
   * find each one in the layout.
   */
  protected FarmingDetailViewZhibo(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFarmingPdsd, LinearLayout llFarmingSfsd, LinearLayout llFarmingType, LinearLayout llFarmingXdsd, RecyclerView lvZhongyiji, TextView tvLand, TextView tvLineHeight, TextView tvMachine, EditText tvMuQuantity, TextView tvSpaceWidth, TextView tvZhiboType) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Abstract; the concrete binding supplies how a new listener is stored and applied, and
   * getOnClickListener returns only what has reached mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns mOnClickListener as it stands, which is null before any assignment.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract in the same way as the listener setter; getSeedBean reports only what has reached
   * mSeedBean.
   */
  public abstract void setSeedBean(@Nullable SeedBean seedBean);

  @Nullable
  public SeedBean getSeedBean() {
    return mSeedBean;
  }

  /**
   * Forwards with the default component; a non-null root is joined only when attachToRoot is true.
   */
  @NonNull
  public static FarmingDetailViewZhibo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names argclib_farming_detail_bozhonginfo for inflateInternal, which builds the view tree and
   * returns its binding.
   */
  @NonNull
  @Deprecated
  public static FarmingDetailViewZhibo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailViewZhibo>inflateInternal(inflater, R.layout.argclib_farming_detail_bozhonginfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingDetailViewZhibo inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller adds the returned root to a container.
   */
  @NonNull
  @Deprecated
  public static FarmingDetailViewZhibo inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailViewZhibo>inflateInternal(inflater, R.layout.argclib_farming_detail_bozhonginfo, null, false, component);
  }

  public static FarmingDetailViewZhibo bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingDetailViewZhibo bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if view is the root of the bozhonginfo layout.
    return (FarmingDetailViewZhibo)bind(component, view, R.layout.argclib_farming_detail_bozhonginfo);
  }
}
