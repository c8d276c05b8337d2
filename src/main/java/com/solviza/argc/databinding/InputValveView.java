/*
 * Declares the data binding base for the dialog_input_valve layout, with cancel and confirm text
 * views, a name EditText and a title. The static inflate and bind overloads supply the default
 * binding component when none is passed. They route through ViewDataBinding's inflateInternal or
 * bind with this layout id and cast the result to this type.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class InputValveView extends ViewDataBinding {

  /**
   * The constructor assigns the final view fields declared at the end of the class. Java allows
   * this because each final field is assigned exactly once in the constructor, wherever the field
   * is declared.
   */
  protected InputValveView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, EditText etGroupName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etGroupName = etGroupName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InputValveView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputValveView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputValveView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id dialog_input_valve ties this type to one layout. The cast expects the binding
    // built for that layout to extend this class.
    return (InputValveView)ViewDataBinding.<InputValveView>inflateInternal(inflater, R.layout.dialog_input_valve, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static InputValveView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attaching. The one-argument inflate reaches it
    // through the default component.
    return (InputValveView)ViewDataBinding.<InputValveView>inflateInternal(inflater, R.layout.dialog_input_valve, null, false, component);
  }

  public static InputValveView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputValveView bind(@NonNull View view, @Nullable Object component) {
    // The view and layout id are passed to the inherited bind, and the binding it returns is cast
    // to this type.
    return (InputValveView)bind(component, view, R.layout.dialog_input_valve);
  }

  /**
   * These view fields are filled only through the constructor, from a concrete subclass, and never
   * change afterwards.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final TextView tvTitle;
}
