/*
 * Gives typed access to the views of the control_dialog_input_data layout: a title, a subtitle, an
 * input field, a cancel view, a confirm view and the layout's line and guideline views. It also
 * holds one click listener that subclasses apply to the cancel and confirm views. The static
 * helpers inflate that layout, or bind a view already built from it, through DataBindingUtil's
 * default component.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;

public abstract class InputDataBinding extends ViewDataBinding {
  @NonNull
  public final View controlLineview3;

  @NonNull
  public final View controlView2;

  @NonNull
  public final EditText etData;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the listener last passed to setOnClick, or null. getOnClick returns this field.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected InputDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View controlLineview3, View controlView2, EditText etData, Guideline guideline1,
      TextView tvCancel, TextView tvConfirm, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlLineview3 = controlLineview3;
    this.controlView2 = controlView2;
    this.etData = etData;
    this.guideline1 = guideline1;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the listener in mOnClick and schedule it to be applied to the
   * views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * If attachToRoot is true, root must not be null, as with LayoutInflater.
   */
  @NonNull
  public static InputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of control_dialog_input_data, because the lookup uses that
   * layout id.
   */
  @NonNull
  public static InputDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload delegates to this one or the next, so both carry the layout id.
   */
  @Deprecated
  @NonNull
  public static InputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputDataBinding>inflateInternal(inflater, R.layout.control_dialog_input_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputDataBinding>inflateInternal(inflater, R.layout.control_dialog_input_data, null, false, component);
  }

  /**
   * The result is cast to this type, so binding a view from a different layout fails here.
   */
  @Deprecated
  public static InputDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputDataBinding)bind(component, view, R.layout.control_dialog_input_data);
  }
}
