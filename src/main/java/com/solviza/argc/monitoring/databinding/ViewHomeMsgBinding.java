/*
 * Gives typed access to the image view and RecyclerView of one message layout. It also offers
 * static factories that either inflate that layout or bind a view that is already inflated. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the overload that takes one. That overload passes the layout resource id to the base class and
 * casts the result to this type. A subclass supplies the two views through the protected
 * constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.monitoring.R;

public abstract class ViewHomeMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RecyclerView rvMsg;

  /**
   * The views arrive already looked up by the subclass. _localFieldCount goes straight to the base
   * class and tells it how many observable fields the binding may register.
   */
  protected ViewHomeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMsg, RecyclerView rvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsg = ivMsg;
    this.rvMsg = rvMsg;
  }

  public static ViewHomeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMsgBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The base class resolves the binding for this layout id and the given view, and the cast
    // narrows it to this type.
    return (ViewHomeMsgBinding)bind(_bindingComponent, view, R.layout.argclib_monitoring_view_home_msg);
  }

  @Deprecated
  @NonNull
  public static ViewHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated tree is added to root.
    return (ViewHomeMsgBinding)inflateInternal(inflater, R.layout.argclib_monitoring_view_home_msg, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ViewHomeMsgBinding)inflateInternal(inflater, R.layout.argclib_monitoring_view_home_msg, null, false, _bindingComponent);
  }
}
