/*
 * Holds the image view and three text views of item_machine, plus two bindable values: a Machine
 * and a click listener. Callers set those values through the abstract setters, and the concrete
 * subclass stores them in mMachine and mOnClickListener and schedules a pass that writes them into
 * the views. The getters return whatever was last stored. Static factories inflate item_machine or
 * wrap a view already inflated from it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.bean.Machine;

/**
 * Binding for item_machine.
 */
public abstract class MachineView extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located.
   */
  @NonNull
  public final ImageView ivMachine;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvMachineType;

  @NonNull
  public final TextView tvSequenceNo;

  @Bindable
  protected Machine mMachine;

  /**
   * Null until setOnClickListener runs. Its BR.onClickListener id lets setVariable route a value
   * here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected MachineView(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMachine, TextView tvMachineName, TextView tvMachineType, TextView tvSequenceNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMachine = ivMachine;
    this.tvMachineName = tvMachineName;
    this.tvMachineType = tvMachineType;
    this.tvSequenceNo = tvSequenceNo;
  }

  /**
   * An implementation must store the value and mark it dirty so the next binding pass refreshes
   * the texts.
   */
  public abstract void setMachine(@Nullable Machine machine);

  @Nullable
  public Machine getMachine() {
    return mMachine;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   * The component is DataBindingUtil's default.
   */
  @NonNull
  public static MachineView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MachineView>inflateInternal(inflater, R.layout.item_machine, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the item view is returned detached.
   */
  @NonNull
  public static MachineView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MachineView>inflateInternal(inflater, R.layout.item_machine, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_machine. The cast relies on that layout id belonging
   * to this binding.
   */
  public static MachineView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MachineView bind(@NonNull View view, @Nullable Object component) {
    return (MachineView)bind(component, view, R.layout.item_machine);
  }
}
