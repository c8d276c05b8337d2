/*
 * Gives typed access to the views of the argclib_monitoring_activity_fuction_result layout, plus a
 * KindsInfoViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id.
 * DataBindingUtil's default component is used when none is given. Subclasses fill the view fields
 * through the constructor and decide how setViewModel stores the model.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.vm.KindsInfoViewModel;
import com.solviza.monitoring.widget.LineView;

public abstract class FunctionResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgKindName;

  @NonNull
  public final ImageView imgScrenn;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LineView line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvKindAdress;

  @NonNull
  public final TextView tvKindName;

  /**
   * Read by getViewModel; stays null until a subclass's setViewModel writes it.
   */
  @Bindable
  protected KindsInfoViewModel mViewModel;

  /**
   * Stores each view handed over by the subclass unchanged. _localFieldCount goes to
   * ViewDataBinding to size its table of observed objects.
   */
  protected FunctionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clResult, ImageView imgBack, ImageView imgKindName, ImageView imgScrenn,
      ImageView imgTopBg, LineView line1, RecyclerView recyclerView, TextView tvKindAdress,
      TextView tvKindName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clResult = clResult;
    this.imgBack = imgBack;
    this.imgKindName = imgKindName;
    this.imgScrenn = imgScrenn;
    this.imgTopBg = imgTopBg;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvKindAdress = tvKindAdress;
    this.tvKindName = tvKindName;
  }

  public abstract void setViewModel(@Nullable KindsInfoViewModel viewModel);

  @Nullable
  public KindsInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FunctionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FunctionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FunctionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates that layout. With attachToRoot false, a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<FunctionResultBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_fuction_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FunctionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it.
    return ViewDataBinding.<FunctionResultBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_fuction_result, null, false, component);
  }

  public static FunctionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FunctionResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for this layout id from an existing view; the result
    // is cast to this type.
    return (FunctionResultBinding)bind(component, view, R.layout.argclib_monitoring_activity_fuction_result);
  }
}
