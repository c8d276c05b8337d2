/*
 * Declares the binding for the item_add_zhongyiji layout. It exposes the delete image, the plain
 * views line1 and line2, a shadow text and a unit spinner as final fields. It also exposes name
 * and usage labels, an auto-search name input, a usage EditText and a usage unit text. It declares
 * no bindable variables, so the class only gives typed access to views. The inflate overloads call
 * inflateInternal with that layout id, using the default component when none is given. bind wraps
 * an inflated view, and the generated subclass finds the views and calls the protected
 * constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.widget.input.AutoSearchEditText;

public abstract class ItemAddZhongyijiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView shadow;

  @NonNull
  public final Spinner spinnerUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AutoSearchEditText tvNameValue;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUsageUnit;

  @NonNull
  public final EditText tvUsageValue;

  /**
   * Arguments follow this parameter order, not layout order, and the subclass reorders its
   * bindings array to match. Swapping two parameters of the same type, such as line1 and line2,
   * would still compile but bind the wrong views.
   */
  protected ItemAddZhongyijiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDel, View line1, View line2, TextView shadow, Spinner spinnerUnit,
      TextView tvName, AutoSearchEditText tvNameValue, TextView tvUsage, TextView tvUsageUnit,
      EditText tvUsageValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.line1 = line1;
    this.line2 = line2;
    this.shadow = shadow;
    this.spinnerUnit = spinnerUnit;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvUsage = tvUsage;
    this.tvUsageUnit = tvUsageUnit;
    this.tvUsageValue = tvUsageValue;
  }

  /**
   * Delegates with the default component; passing attachToRoot true adds the inflated view to
   * root.
   */
  @NonNull
  public static ItemAddZhongyijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddZhongyijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddZhongyijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddZhongyijiBinding>inflateInternal(inflater, R.layout.item_add_zhongyiji, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddZhongyijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddZhongyijiBinding>inflateInternal(inflater, R.layout.item_add_zhongyiji, null, false, component);
  }

  /**
   * Uses the default component; the overload below passes this layout id along and casts the
   * result to this type.
   */
  public static ItemAddZhongyijiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddZhongyijiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddZhongyijiBinding)bind(component, view, R.layout.item_add_zhongyiji);
  }
}
