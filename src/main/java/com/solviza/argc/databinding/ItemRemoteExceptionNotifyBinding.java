/*
 * Declares the data-binding contract for a remote exception notification row. It holds seven typed
 * child views and a bindable Message that the implementing subclass pushes into them. The static
 * inflate and bind overloads funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the item_remote_exception_notify layout. When no component is given, DataBindingUtil's
 * default component is used, so callers normally use the two-argument or three-argument forms.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.argc.R;
import com.solviza.bean.Message;

public abstract class ItemRemoteExceptionNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivMessageNotifyBg;

  @NonNull
  public final ImageView ivMessageNotifyReaded;

  @NonNull
  public final ImageView ivMessageNotifyRightMenu;

  @NonNull
  public final ImageView lineMessageNotify;

  @NonNull
  public final TextView tvMessageNotifyContent;

  @NonNull
  public final TextView tvMessageNotifyTime;

  @NonNull
  public final TextView tvMessageNotifyTitle;

  /**
   * Last Message passed to setMessage; it may be null, and getMessage returns it unchanged.
   */
  @Bindable
  protected Message mMessage;

  /**
   * The subclass supplies the views already resolved from its mapping array. This constructor only
   * stores them and hands the root and local field count to ViewDataBinding.
   */
  protected ItemRemoteExceptionNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivMessageNotifyBg, ImageView ivMessageNotifyReaded,
      ImageView ivMessageNotifyRightMenu, ImageView lineMessageNotify,
      TextView tvMessageNotifyContent, TextView tvMessageNotifyTime,
      TextView tvMessageNotifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageNotifyBg = ivMessageNotifyBg;
    this.ivMessageNotifyReaded = ivMessageNotifyReaded;
    this.ivMessageNotifyRightMenu = ivMessageNotifyRightMenu;
    this.lineMessageNotify = lineMessageNotify;
    this.tvMessageNotifyContent = tvMessageNotifyContent;
    this.tvMessageNotifyTime = tvMessageNotifyTime;
    this.tvMessageNotifyTitle = tvMessageNotifyTitle;
  }

  /**
   * Implementations must store the message, mark it dirty and request a rebind so the views pick
   * up the new values.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemRemoteExceptionNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRemoteExceptionNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemoteExceptionNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns the
    // binding created for it.
    return ViewDataBinding.<ItemRemoteExceptionNotifyBinding>inflateInternal(inflater, R.layout.item_remote_exception_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRemoteExceptionNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteExceptionNotifyBinding>inflateInternal(inflater, R.layout.item_remote_exception_notify, null, false, component);
  }

  public static ItemRemoteExceptionNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoteExceptionNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view was inflated from
    // item_remote_exception_notify.
    return (ItemRemoteExceptionNotifyBinding)bind(component, view, R.layout.item_remote_exception_notify);
  }
}
