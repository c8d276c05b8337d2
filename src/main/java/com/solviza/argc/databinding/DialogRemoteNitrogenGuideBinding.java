/*
 * Abstract binding for dialog_remote_nitrogen_guide that exposes an OK TextView and a guide
 * ImageView. The inflate and bind overloads that take no component add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass the fixed layout id to
 * ViewDataBinding. A subclass supplies both views through the protected constructor.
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
 * Binding for dialog_remote_nitrogen_guide.
 */
public abstract class DialogRemoteNitrogenGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivGuide;

  /**
   * ViewDataBinding is set up first, then the two views handed in by the subclass are assigned.
   */
  protected DialogRemoteNitrogenGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOk, ImageView ivGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivGuide = ivGuide;
  }

  @NonNull
  public static DialogRemoteNitrogenGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteNitrogenGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether or not it is attached to root, the binding wraps the inflated layout's own root.
    return ViewDataBinding.<DialogRemoteNitrogenGuideBinding>inflateInternal(inflater, R.layout.dialog_remote_nitrogen_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoteNitrogenGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteNitrogenGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<DialogRemoteNitrogenGuideBinding>inflateInternal(inflater, R.layout.dialog_remote_nitrogen_guide, null, false, component);
  }

  public static DialogRemoteNitrogenGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoteNitrogenGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be a dialog_remote_nitrogen_guide root for the cast to
    // succeed.
    return (DialogRemoteNitrogenGuideBinding)bind(component, view, R.layout.dialog_remote_nitrogen_guide);
  }
}
