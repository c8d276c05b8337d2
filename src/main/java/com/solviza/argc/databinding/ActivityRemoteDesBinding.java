/*
 * Typed entry point for the activity_remote_des layout. The static inflate and bind methods pass
 * the layout id to the data binding library, which returns the concrete subclass with the back
 * button and content container already located. The one bindable value, a click listener, is held
 * here and read through the getter. Storing it and pushing it onto the views is left to the
 * implementing subclass.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for activity_remote_des.
 */
public abstract class ActivityRemoteDesBinding extends ViewDataBinding {
  /**
   * Back button; the implementing subclass attaches the bound click listener to it each time that
   * listener is rebound.
   */
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Written only through setOnClickListener. Null is accepted and clears the button's listener on
   * the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityRemoteDesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionBarBack, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.llContent = llContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * If root is null, the inflater ignores attachToRoot and applies no parent layout parameters.
   */
  @NonNull
  public static ActivityRemoteDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteDesBinding>inflateInternal(inflater, R.layout.activity_remote_des, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must add the returned
   * root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityRemoteDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteDesBinding>inflateInternal(inflater, R.layout.activity_remote_des, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_remote_des. The library picks the binding
   * class by layout id, so the view should be that layout's root.
   */
  public static ActivityRemoteDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteDesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoteDesBinding)bind(component, view, R.layout.activity_remote_des);
  }
}
