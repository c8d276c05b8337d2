/*
 * Abstract data-binding class for the argclib_common_item_input layout. It holds references to the
 * row's views and the bindable inputVisible variable; ArgclibCommonItemInputBindingImpl does the
 * actual binding. Every static inflate and bind overload without a component passes
 * DataBindingUtil's default component on to the overloads that take one.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.R;

public abstract class ArgclibCommonItemInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final ImageView ivValueIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewDivider;

  /**
   * Nullable and null until it is set. The implementation treats only Boolean.TRUE as visible, so
   * null hides the EditText.
   */
  @Bindable
  protected Boolean mInputVisible;

  protected ArgclibCommonItemInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivLabelIcon, ImageView ivValueIcon, TextView tvLabel,
      TextView tvValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivLabelIcon = ivLabelIcon;
    this.ivValueIcon = ivValueIcon;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; the view does not
   * change until the bindings run.
   */
  public abstract void setInputVisible(@Nullable Boolean inputVisible);

  @Nullable
  public Boolean getInputVisible() {
    return mInputVisible;
  }

  @NonNull
  public static ArgclibCommonItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibCommonItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibCommonItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data-binding mapper create the concrete
    // binding for it.
    return ViewDataBinding.<ArgclibCommonItemInputBinding>inflateInternal(inflater, R.layout.argclib_common_item_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArgclibCommonItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArgclibCommonItemInputBinding>inflateInternal(inflater, R.layout.argclib_common_item_input, null, false, component);
  }

  public static ArgclibCommonItemInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibCommonItemInputBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for this layout id; the cast relies on that
    // lookup returning this type.
    return (ArgclibCommonItemInputBinding)bind(component, view, R.layout.argclib_common_item_input);
  }
}
