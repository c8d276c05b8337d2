/*
 * Exposes the back image, next text and radio group of the activity_logout_step2 layout, plus one
 * bindable click listener, and provides static factories that inflate or attach that layout. The
 * concrete subclass implements setOnClickListener and stores the listener in mOnClickListener.
 * getOnClickListener reads that field back, so it returns null until a listener is set.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for activity_logout_step2.
 */
public abstract class ActivityLogoutStep2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView nextTv;

  /**
   * The radio group is exposed only as a view handle; no binding state is attached to it here.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views are stored in parameter order with no checks, so a subclass must match that order.
   */
  protected ActivityLogoutStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView nextTv, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.nextTv = nextTv;
    this.radioGroup = radioGroup;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static ActivityLogoutStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutStep2Binding>inflateInternal(inflater, R.layout.activity_logout_step2, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ActivityLogoutStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutStep2Binding>inflateInternal(inflater, R.layout.activity_logout_step2, null, false, component);
  }

  /**
   * Wraps an already inflated activity_logout_step2 view; the overload below casts the library's
   * result to this type.
   */
  public static ActivityLogoutStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutStep2Binding)bind(component, view, R.layout.activity_logout_step2);
  }
}
