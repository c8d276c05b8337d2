/*
 * Abstract data-binding holder for the dialog_input_email layout. It exposes an email field, a
 * RecyclerView, two plain views and three text views as public fields, which the protected
 * constructor sets. Every static inflate and bind overload ends in the library's inflateInternal
 * or bind with this layout id, using the default binding component when none is given, and casts
 * the result to this type. The concrete subclass shown is DialogInputEmailBindingImpl.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;

public abstract class DialogInputEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBtnDivider;

  /**
   * Subclasses pass in the views they located. _localFieldCount tells the base class how many
   * observable fields to track; the subclass shown passes 0.
   */
  protected DialogInputEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, RecyclerView recyclerView, View splitLine, TextView tvCancel,
      TextView tvSure, TextView tvTitle, View viewBtnDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.recyclerView = recyclerView;
    this.splitLine = splitLine;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewBtnDivider = viewBtnDivider;
  }

  @NonNull
  public static DialogInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, but the returned binding still
    // describes the inflated layout.
    return ViewDataBinding.<DialogInputEmailBinding>inflateInternal(inflater, R.layout.dialog_input_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated unattached, with no parent
    // LayoutParams.
    return ViewDataBinding.<DialogInputEmailBinding>inflateInternal(inflater, R.layout.dialog_input_email, null, false, component);
  }

  public static DialogInputEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns was built for this layout id.
    return (DialogInputEmailBinding)bind(component, view, R.layout.dialog_input_email);
  }
}
