/*
 * Holds typed references to the views of dialog_common_has_input_fun: title and message text, a
 * ClearEditText input, cancel and confirm buttons, and their containers. No bindable variables are
 * declared. The static inflate and bind methods create an instance from that layout through
 * ViewDataBinding, and the subclass maps each view to its field.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argcx.eyerecognition.widget.ClearEditText;

public abstract class CommHasInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The only editable view; callers read its text through this reference, since no binding
   * expression is declared for it.
   */
  @NonNull
  public final ClearEditText iSearch;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final, so each instance refers to exactly one inflated dialog tree.
   */
  protected CommHasInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ConstraintLayout container,
      LinearLayout contentLayout, ClearEditText iSearch, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.contentLayout = contentLayout;
    this.iSearch = iSearch;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the tree is added to root.
   */
  @NonNull
  public static CommHasInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach or host the returned root.
   */
  @NonNull
  public static CommHasInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with dialog_common_has_input_fun.
   */
  @Deprecated
  @NonNull
  public static CommHasInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommHasInputBinding>inflateInternal(inflater, R.layout.dialog_common_has_input_fun, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommHasInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommHasInputBinding>inflateInternal(inflater, R.layout.dialog_common_has_input_fun, null, false, component);
  }

  public static CommHasInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a dialog_common_has_input_fun tree.
   */
  @Deprecated
  public static CommHasInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommHasInputBinding)bind(component, view, R.layout.dialog_common_has_input_fun);
  }
}
