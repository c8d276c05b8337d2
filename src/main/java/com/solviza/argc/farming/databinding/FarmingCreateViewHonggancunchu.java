/*
 * Declares the binding for the layout argclib_farming_create_honggancunchuinfo and exposes a
 * LinearLayout and an EditText as final fields, set once by the constructor. It has no bindable
 * values. The static bind and inflate methods only pass the layout id to ViewDataBinding and cast
 * the result, and the shorter overloads use DataBindingUtil's default component.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public abstract class FarmingCreateViewHonggancunchu extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFarmingSfsd;
  @NonNull
  public final EditText tvHgccValue;

  /**
   * The subclass supplies views it has already found in the layout, and the observed-field count
   * goes straight to ViewDataBinding.
   */
  protected FarmingCreateViewHonggancunchu(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFarmingSfsd, EditText tvHgccValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingSfsd = llFarmingSfsd;
    this.tvHgccValue = tvHgccValue;
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static FarmingCreateViewHonggancunchu bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FarmingCreateViewHonggancunchu inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   * Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static FarmingCreateViewHonggancunchu bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only if the binding created for this layout id is an instance of this
    // type.
    return (FarmingCreateViewHonggancunchu) ViewDataBinding.bind(bindingComponent, view, R.layout.argclib_farming_create_honggancunchuinfo);
  }

  /**
   * Takes the binding component as an Object.
   * Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FarmingCreateViewHonggancunchu inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends
    // layout parameters.
    return (FarmingCreateViewHonggancunchu) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_create_honggancunchuinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewHonggancunchu inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   * Use {@link #inflate(android.view.LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FarmingCreateViewHonggancunchu inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must place the returned root
    // view itself.
    return (FarmingCreateViewHonggancunchu) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_create_honggancunchuinfo, null, false, component);
  }
}
