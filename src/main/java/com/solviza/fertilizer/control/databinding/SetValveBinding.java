/*
 * Gives typed access to the valve-setting dialog layout, control_dialog_set_valve. Its two
 * EditTexts hold a minimum and a maximum, two TextViews act as cancel and confirm buttons, and the
 * rest are labels, separators and a Guideline. Three bindable variables, max, min and onClick,
 * feed those views. Each setter is abstract so that the subclass can set its own dirty bit and
 * schedule a rebind, and each getter only returns the stored field. Instances come from inflate or
 * from bind on a view of this layout that already exists.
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

public abstract class SetValveBinding extends ViewDataBinding {
  @NonNull
  public final View controlLineview3;

  @NonNull
  public final TextView controlTextview3;

  @NonNull
  public final TextView controlTextview4;

  @NonNull
  public final View controlView;

  @NonNull
  public final View controlView2;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The last value passed to setMax, which is shown in etMax. Typing in the field does not write
   * back here, so read etMax to get what the user entered.
   */
  @Bindable
  protected String mMax;

  /**
   * The last value passed to setMin, which is shown in etMin. Like mMax, it is not updated from
   * user input.
   */
  @Bindable
  protected String mMin;

  /**
   * A single listener shared by tvCancel and tvConfirm, so it has to tell the two apart by the
   * clicked view. A null value removes the click handling from both.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected SetValveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View controlLineview3, TextView controlTextview3, TextView controlTextview4,
      View controlView, View controlView2, EditText etMax, EditText etMin, Guideline guideline1,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlLineview3 = controlLineview3;
    this.controlTextview3 = controlTextview3;
    this.controlTextview4 = controlTextview4;
    this.controlView = controlView;
    this.controlView2 = controlView2;
    this.etMax = etMax;
    this.etMin = etMin;
    this.guideline1 = guideline1;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind so that etMax is updated.
   */
  public abstract void setMax(@Nullable String Max);

  @Nullable
  public String getMax() {
    return mMax;
  }

  public abstract void setMin(@Nullable String Min);

  @Nullable
  public String getMin() {
    return mMin;
  }

  /**
   * Implementations attach the listener on the next binding pass, not right away.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SetValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetValveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, or with attachToRoot false, the returned view tree is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.control_dialog_set_valve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.control_dialog_set_valve, null, false, component);
  }

  public static SetValveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetValveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to control_dialog_set_valve for the cast to hold.
    return (SetValveBinding)bind(component, view, R.layout.control_dialog_set_valve);
  }
}
