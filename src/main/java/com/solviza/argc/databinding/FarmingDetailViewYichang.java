/*
 * Gives typed access to the farming_detail_yichangqingkuanginfo layout. It exposes nine
 * RadioButtons and the LinearLayout vgOptions as final fields, all assigned in one constructor.
 * inflate creates the view tree through ViewDataBinding.inflateInternal and bind wraps an inflated
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for farming_detail_yichangqingkuanginfo.
 */
public abstract class FarmingDetailViewYichang extends ViewDataBinding {
  @NonNull
  public final RadioButton rbBb;

  @NonNull
  public final RadioButton rbDf;

  @NonNull
  public final RadioButton rbDwrh;

  @NonNull
  public final RadioButton rbFh;

  @NonNull
  public final RadioButton rbGh;

  @NonNull
  public final RadioButton rbGrf;

  @NonNull
  public final RadioButton rbGwrh;

  @NonNull
  public final RadioButton rbHl;

  @NonNull
  public final RadioButton rbYh;

  /**
   * Declared as a LinearLayout, not a RadioGroup, so the RadioButtons here are typed separately
   * from any group logic.
   */
  @NonNull
  public final LinearLayout vgOptions;

  /**
   * Subclasses pass the nine RadioButtons and then vgOptions in exactly this order; since all are
   * RadioButton, a swapped argument compiles and binds the wrong view to a field.
   */
  protected FarmingDetailViewYichang(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbBb, RadioButton rbDf, RadioButton rbDwrh, RadioButton rbFh, RadioButton rbGh, RadioButton rbGrf, RadioButton rbGwrh, RadioButton rbHl, RadioButton rbYh, LinearLayout vgOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBb = rbBb;
    this.rbDf = rbDf;
    this.rbDwrh = rbDwrh;
    this.rbFh = rbFh;
    this.rbGh = rbGh;
    this.rbGrf = rbGrf;
    this.rbGwrh = rbGwrh;
    this.rbHl = rbHl;
    this.rbYh = rbYh;
    this.vgOptions = vgOptions;
  }

  @NonNull
  public static FarmingDetailViewYichang inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingDetailViewYichang inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and does not receive the view.
    return ViewDataBinding.<FarmingDetailViewYichang>inflateInternal(inflater, R.layout.farming_detail_yichangqingkuanginfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingDetailViewYichang inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingDetailViewYichang inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves out the layout parameters on the layout's root element, as
    // LayoutInflater does without a parent.
    return ViewDataBinding.<FarmingDetailViewYichang>inflateInternal(inflater, R.layout.farming_detail_yichangqingkuanginfo, null, false, component);
  }

  public static FarmingDetailViewYichang bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingDetailViewYichang bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding to create; the cast expects a view inflated from this
    // layout.
    return (FarmingDetailViewYichang)bind(component, view, R.layout.farming_detail_yichangqingkuanginfo);
  }
}
