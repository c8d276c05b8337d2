/*
 * Declares the binding for the view_twofilter_selector layout. It exposes eight views as final
 * fields, plus a click listener and a loading flag held as bindable values whose setters a
 * subclass provides. inflate creates the hierarchy and the binding together, and bind wraps an
 * existing hierarchy. Each overload without a component argument passes DataBindingUtil's default
 * component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

abstract public class ViewTwofilterSelectorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowTwo;

  @NonNull
  public final ConstraintLayout llFilter1;

  @NonNull
  public final ConstraintLayout llFilter2;

  @NonNull
  public final AppCompatTextView tvFilter1;

  @NonNull
  public final AppCompatTextView tvFilter2;

  /**
   * The getters read these back unchanged; before any set they hold null and false.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The guideline, arrow, filter container and filter text views arrive resolved from the layout,
   * two of each, one of every pair for each filter.
   */
  protected ViewTwofilterSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, ImageView ivArrow, ImageView ivArrowTwo,
      ConstraintLayout llFilter1, ConstraintLayout llFilter2, AppCompatTextView tvFilter1,
      AppCompatTextView tvFilter2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivArrow = ivArrow;
    this.ivArrowTwo = ivArrowTwo;
    this.llFilter1 = llFilter1;
    this.llFilter2 = llFilter2;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations decide which of the views receive this listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);

  /**
   * With attachToRoot true the new layout is added to root; either way the result is a binding for
   * view_twofilter_selector.
   */
  @NonNull
  public static ViewTwofilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTwofilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTwofilterSelectorBinding>inflateInternal(inflater, R.layout.view_twofilter_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTwofilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTwofilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTwofilterSelectorBinding>inflateInternal(inflater, R.layout.view_twofilter_selector, null, false, component);
  }

  /**
   * Only meaningful for a view inflated from view_twofilter_selector, since the library result is
   * cast straight to this type.
   */
  public static ViewTwofilterSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTwofilterSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTwofilterSelectorBinding)bind(component, view, R.layout.view_twofilter_selector);
  }
}
