/*
 * A typed handle to the view_home_msg layout that exposes its single recycler view, rvMsg, and has
 * no bindable variables. inflate creates the layout and bind wraps an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms, which call
 * the base class helpers with R.layout.view_home_msg.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.view.NoTouchScrollRecyclerView;

public abstract class ViewHomeMsgBinding extends ViewDataBinding {
  @NonNull
  public final NoTouchScrollRecyclerView rvMsg;

  /**
   * Stores the located recycler view as given; the local field count goes to the base class.
   */
  protected ViewHomeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoTouchScrollRecyclerView rvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMsg = rvMsg;
  }

  @NonNull
  public static ViewHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Each inflate overload ends here; root and attachToRoot pass through unchanged.
    return ViewDataBinding.<ViewHomeMsgBinding>inflateInternal(inflater, R.layout.view_home_msg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ViewHomeMsgBinding>inflateInternal(inflater, R.layout.view_home_msg, null, false, bindingComponent);
  }

  public static ViewHomeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMsgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding found for view_home_msg, so the view must come from that layout.
    return (ViewHomeMsgBinding)bind(bindingComponent, view, R.layout.view_home_msg);
  }
}
