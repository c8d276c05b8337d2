/*
 * Declares the binding type for the argclib_farming_detail_honggancunchuinfo layout, whose one
 * exposed view is the TextView tvHgccValue. The static inflate and bind overloads create or attach
 * to that layout through ViewDataBinding, supplying the default binding component when the caller
 * passes none.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.farming.R;

/**
 * Binding for argclib_farming_detail_honggancunchuinfo.
 */
public abstract class FarmingDetailViewHonggancunchu extends ViewDataBinding {
  @NonNull
  public final TextView tvHgccValue;

  /**
   * The single view is supplied by the concrete binding and stored once in a final field.
   */
  protected FarmingDetailViewHonggancunchu(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHgccValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHgccValue = tvHgccValue;
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; otherwise root, if any, only
   * provides layout parameters.
   */
  @NonNull
  public static FarmingDetailViewHonggancunchu inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingDetailViewHonggancunchu inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailViewHonggancunchu>inflateInternal(inflater, R.layout.argclib_farming_detail_honggancunchuinfo, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static FarmingDetailViewHonggancunchu inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingDetailViewHonggancunchu inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailViewHonggancunchu>inflateInternal(inflater, R.layout.argclib_farming_detail_honggancunchuinfo, null, false, component);
  }

  public static FarmingDetailViewHonggancunchu bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingDetailViewHonggancunchu bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of the honggancunchuinfo layout.
    return (FarmingDetailViewHonggancunchu)bind(component, view, R.layout.argclib_farming_detail_honggancunchuinfo);
  }
}
