/*
 * Declares the data-binding class for the argclib_farming_item_add_zhongyiji layout, holding ten
 * child views: a delete image, two divider views, a shadow text, a unit spinner, an
 * AutoSearchEditText for the name, a usage EditText and three labels. Every static inflate and
 * bind entry point resolves to ViewDataBinding's shared machinery with this layout id, and the
 * default component is used whenever none is given. Concrete instances are built by the matching
 * Impl subclass, which fills these fields from the mapped views.
 */
package com.solviza.argc.farming.databinding;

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

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.AutoSearchEditText;

public abstract class ArgclibFarmingItemAddZhongyijiBinding extends ViewDataBinding {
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
   * Fields are assigned in exactly the parameter order. A subclass must pass views in the same
   * order or the wrong view lands in a field of a compatible type, such as line1 and line2.
   */
  protected ArgclibFarmingItemAddZhongyijiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDel, View line1, View line2, TextView shadow,
      Spinner spinnerUnit, TextView tvName, AutoSearchEditText tvNameValue, TextView tvUsage,
      TextView tvUsageUnit, EditText tvUsageValue) {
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

  @NonNull
  public static ArgclibFarmingItemAddZhongyijiBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults both the parent and the attach flag to their no-parent form by going through the
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibFarmingItemAddZhongyijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingItemAddZhongyijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ArgclibFarmingItemAddZhongyijiBinding>inflateInternal(inflater, R.layout.argclib_farming_item_add_zhongyiji, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingItemAddZhongyijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArgclibFarmingItemAddZhongyijiBinding>inflateInternal(inflater, R.layout.argclib_farming_item_add_zhongyiji, null, false, component);
  }

  public static ArgclibFarmingItemAddZhongyijiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingItemAddZhongyijiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for this layout id; the cast narrows the result to
    // this type.
    return (ArgclibFarmingItemAddZhongyijiBinding)bind(component, view, R.layout.argclib_farming_item_add_zhongyiji);
  }
}
