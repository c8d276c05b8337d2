/*
 * Exposes the two image views of the tips layout as public final fields and gives static ways to
 * build an instance. The inflate overloads either inflate under a given parent, optionally
 * attaching to it, or inflate with no parent. Those that take no component pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal. The bind overloads wrap a
 * view already inflated from the tips layout.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.recognition.R;

/**
 * Binding for ai_recognition_tips_activity.
 */
public abstract class TipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivComplete;

  /**
   * Both views are set once here, in this order; a subclass must pass them in the same order.
   */
  protected TipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, ImageView ivComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivComplete = ivComplete;
  }

  @NonNull
  public static TipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the new root view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsBinding>inflateInternal(inflater, R.layout.ai_recognition_tips_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root view is detached and the caller must place
    // it.
    return ViewDataBinding.<TipsBinding>inflateInternal(inflater, R.layout.ai_recognition_tips_activity, null, false, component);
  }

  public static TipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (TipsBinding)bind(component, view, R.layout.ai_recognition_tips_activity);
  }
}
