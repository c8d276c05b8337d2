/*
 * Holds the view references and bindable variables for the activity_map_web layout: a back image,
 * a MapCenterWebView, a title text and a bar view, plus a title string and a click listener. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_map_web, so callers receive an instance of a concrete subclass that implements
 * the two abstract setters. Those setters fill the protected fields, and the getters return the
 * fields as they stand.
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
import com.solviza.argc.R;
import com.solviza.view.MapCenterWebView;

/**
 * Binding for activity_map_web.
 */
public abstract class ActivityMapWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapCenterWebView mWebView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Stays null until setTitle is called, so getTitle can return null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The four views are assigned once here and the fields are final, so they keep pointing at the
   * views of this inflated hierarchy for the life of the binding.
   */
  protected ActivityMapWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, MapCenterWebView mWebView, TextView tvTitle, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mWebView = mWebView;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMapWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flags follow LayoutInflater rules: with a non-null root and true,
    // the inflated hierarchy is added to root.
    return ViewDataBinding.<ActivityMapWebBinding>inflateInternal(inflater, R.layout.activity_map_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view without a parent.
    return ViewDataBinding.<ActivityMapWebBinding>inflateInternal(inflater, R.layout.activity_map_web, null, false, component);
  }

  public static ActivityMapWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one; the cast only holds if that view
    // came from activity_map_web.
    return (ActivityMapWebBinding)bind(component, view, R.layout.activity_map_web);
  }
}
