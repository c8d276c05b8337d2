/*
 * Declares the data-binding contract for the item_input layout. It holds final references to an
 * edit field, two icons, two labels and a divider, plus one bindable Boolean that an
 * implementation reads when it rebinds. The static inflate and bind overloads all reach the
 * data-binding library with R.layout.item_input, and the short forms supply DataBindingUtil's
 * default component. Callers get an instance from one of them, then set the flag through
 * setInputVisible.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;

public abstract class ItemInputBinding extends ViewDataBinding {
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
   * Null until setInputVisible is called, so an unset flag can be told apart from false.
   */
  @Bindable
  protected Boolean mInputVisible;

  /**
   * Receives views that the subclass has already resolved; _localFieldCount goes unchanged to the
   * library base class.
   */
  protected ItemInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the value in mInputVisible and schedule a rebind; the getter below only
   * reads that field back.
   */
  public abstract void setInputVisible(@Nullable Boolean inputVisible);

  @Nullable
  public Boolean getInputVisible() {
    return mInputVisible;
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and the library returns the binding class
    // registered for item_input.
    return ViewDataBinding.<ItemInputBinding>inflateInternal(inflater, R.layout.item_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot to a parent itself.
    return ViewDataBinding.<ItemInputBinding>inflateInternal(inflater, R.layout.item_input, null, false, component);
  }

  @Deprecated
  public static ItemInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for item_input on an existing view, and the result is cast
    // to this type.
    return (ItemInputBinding)bind(component, view, R.layout.item_input);
  }
}
