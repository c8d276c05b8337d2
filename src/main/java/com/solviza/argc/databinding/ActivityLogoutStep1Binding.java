/*
 * Holds the two views of the activity_logout_step1 layout, a back image and a next text view, plus
 * the static factories that inflate or attach that layout. This binding exposes no bindable state,
 * so it has no setters or getters, and the bind overloads rely on the library to resolve the
 * concrete subclass.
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
 * Binding for activity_logout_step1.
 */
public abstract class ActivityLogoutStep1Binding extends ViewDataBinding {
  /**
   * Both view fields are set once by the protected constructor and never reassigned.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvNext;

  /**
   * A subclass passes the looked-up views in this order; they are stored without checks.
   */
  protected ActivityLogoutStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvNext = tvNext;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if false, a non-null root only
   * lends its layout parameters.
   */
  @NonNull
  public static ActivityLogoutStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutStep1Binding>inflateInternal(inflater, R.layout.activity_logout_step1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityLogoutStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutStep1Binding>inflateInternal(inflater, R.layout.activity_logout_step1, null, false, component);
  }

  /**
   * Attaches to an already inflated activity_logout_step1 view using the default component; the
   * overload below casts the library's result to this type.
   */
  public static ActivityLogoutStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutStep1Binding)bind(component, view, R.layout.activity_logout_step1);
  }
}
