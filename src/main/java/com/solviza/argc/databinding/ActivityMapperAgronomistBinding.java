/*
 * Declares the view fields and the click-listener variable of the activity_mapper_agronomist
 * layout, together with the static factories that inflate or bind it. Each factory ends in
 * inflateInternal or the inherited bind with the layout id, which return the concrete subclass.
 * setOnClickListener is left abstract so that subclass can mark the value dirty and rebind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class ActivityMapperAgronomistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final X5WebView webView;

  /**
   * Holds the value passed to setOnClickListener; getOnClickListener returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable variables the subclass watches. The views arrive
   * already cast from the subclass's bindings array.
   */
  protected ActivityMapperAgronomistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, ImageView actionBarBack, ImageView btnShare, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarBack = actionBarBack;
    this.btnShare = btnShare;
    this.webView = webView;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityMapperAgronomistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapperAgronomistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapperAgronomistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapperAgronomistBinding>inflateInternal(inflater, R.layout.activity_mapper_agronomist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMapperAgronomistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityMapperAgronomistBinding>inflateInternal(inflater, R.layout.activity_mapper_agronomist, null, false, component);
  }

  public static ActivityMapperAgronomistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapperAgronomistBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of activity_mapper_agronomist.
    return (ActivityMapperAgronomistBinding)bind(component, view, R.layout.activity_mapper_agronomist);
  }
}
