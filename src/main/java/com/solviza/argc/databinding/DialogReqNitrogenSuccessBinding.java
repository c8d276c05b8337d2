/*
 * Abstract binding for dialog_req_nitrogen_success that exposes a close image, a message TextView
 * and a title TextView. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * fixed layout id to ViewDataBinding. Subclasses supply the three views through the protected
 * constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for dialog_req_nitrogen_success.
 */
public abstract class DialogReqNitrogenSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order of the view parameters is imgClose, tvMessage, tvTitle; a subclass must pass its
   * slots in that order.
   */
  protected DialogReqNitrogenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogReqNitrogenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReqNitrogenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether or not it is attached, the returned binding wraps the inflated layout root, not
    // root.
    return ViewDataBinding.<DialogReqNitrogenSuccessBinding>inflateInternal(inflater, R.layout.dialog_req_nitrogen_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReqNitrogenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReqNitrogenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<DialogReqNitrogenSuccessBinding>inflateInternal(inflater, R.layout.dialog_req_nitrogen_success, null, false, component);
  }

  public static DialogReqNitrogenSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReqNitrogenSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the layout id is fixed, view must be the root of a dialog_req_nitrogen_success
    // layout for the cast to hold.
    return (DialogReqNitrogenSuccessBinding)bind(component, view, R.layout.dialog_req_nitrogen_success);
  }
}
