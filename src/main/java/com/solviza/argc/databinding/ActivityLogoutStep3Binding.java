/*
 * Exposes the auto-exit and next text views of the activity_logout_step3 layout, plus one bindable
 * click listener, and provides static factories that inflate or attach the layout. The concrete
 * subclass implements setOnClickListener and writes mOnClickListener, which getOnClickListener
 * returns; the value is null until set.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for activity_logout_step3.
 */
public abstract class ActivityLogoutStep3Binding extends ViewDataBinding {
  /**
   * The view handles are assigned once by the protected constructor.
   */
  @NonNull
  public final TextView tvAutoExit;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * tvAutoExit comes before tvNext here, and subclasses must keep that order: both are TextView,
   * so a swap would still compile.
   */
  protected ActivityLogoutStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAutoExit, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAutoExit = tvAutoExit;
    this.tvNext = tvNext;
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
  public static ActivityLogoutStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutStep3Binding>inflateInternal(inflater, R.layout.activity_logout_step3, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ActivityLogoutStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutStep3Binding>inflateInternal(inflater, R.layout.activity_logout_step3, null, false, component);
  }

  /**
   * Wraps an already inflated activity_logout_step3 view; the overload below casts the library's
   * result to this type.
   */
  public static ActivityLogoutStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutStep3Binding)bind(component, view, R.layout.activity_logout_step3);
  }
}
