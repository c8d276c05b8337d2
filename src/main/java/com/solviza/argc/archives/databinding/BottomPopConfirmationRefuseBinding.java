/*
 * Abstract data-binding class for the bottom_pop_confirmation_refuse layout. It declares no layout
 * variables, so it only stores final references to its seven views with ids, among them the
 * etReason text field and the tvCancle and tvConfirm text views. The static inflate and bind
 * factories hand this layout's resource id to ViewDataBinding, which creates the generated
 * subclass. The inflate variants without a root argument inflate with no parent.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;

public abstract class BottomPopConfirmationRefuseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvResonTips;

  /**
   * Receives the views from the generated subclass in this parameter order and does nothing else.
   */
  protected BottomPopConfirmationRefuseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReason, ImageView ivClose, View line, TextView tvCancle,
      TextView tvConfirm, TextView tvReasonTitle, TextView tvResonTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.line = line;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvReasonTitle = tvReasonTitle;
    this.tvResonTips = tvResonTips;
  }

  @NonNull
  public static BottomPopConfirmationRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomPopConfirmationRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPopConfirmationRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id is fixed, so the result is always this binding type.
    return ViewDataBinding.<BottomPopConfirmationRefuseBinding>inflateInternal(inflater, R.layout.bottom_pop_confirmation_refuse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomPopConfirmationRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomPopConfirmationRefuseBinding>inflateInternal(inflater, R.layout.bottom_pop_confirmation_refuse, null, false, component);
  }

  public static BottomPopConfirmationRefuseBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPopConfirmationRefuseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomPopConfirmationRefuseBinding)bind(component, view, R.layout.bottom_pop_confirmation_refuse);
  }
}
