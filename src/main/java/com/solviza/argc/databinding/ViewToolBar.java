/*
 * Declares the binding surface for the view_tool_bar layout. It exposes four views that callers
 * can reach directly, and eight bindable values that callers read through getters and change
 * through abstract setters, which a subclass turns into view updates. The static inflate methods
 * create the view hierarchy and its binding in one step, while bind attaches a binding to a
 * hierarchy that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component, so both routes end in the same library call.
 */
package com.solviza.argc.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

abstract public class ViewToolBar extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setters write these bindable values, so a getter returns whatever was last
   * set, or the Java default (null or false) before any set.
   */
  @Bindable
  protected Drawable mBackDrawable;

  @Bindable
  protected boolean mHasReadAll;

  @Bindable
  protected Drawable mBackgroundDrawable;

  @Bindable
  protected boolean mReadAllEnable;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Integer mTitleColor;

  @Bindable
  protected Drawable mTitleLeftIcon;

  /**
   * The four views arrive already resolved from the layout; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ViewToolBar(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, RelativeLayout toolbar, TextView tvReadAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.tvReadAll = tvReadAll;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public Drawable getBackDrawable() {
    return mBackDrawable;
  }

  public abstract void setBackDrawable(@Nullable Drawable backDrawable);

  @Nullable
  public Drawable getBackgroundDrawable() {
    return mBackgroundDrawable;
  }

  public abstract void setBackgroundDrawable(@Nullable Drawable backgroundDrawable);

  public boolean getHasReadAll() {
    return mHasReadAll;
  }

  public abstract void setHasReadAll(boolean hasReadAll);

  public boolean getReadAllEnable() {
    return mReadAllEnable;
  }

  public abstract void setReadAllEnable(boolean readAllEnable);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public Integer getTitleColor() {
    return mTitleColor;
  }

  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Drawable getTitleLeftIcon() {
    return mTitleLeftIcon;
  }

  public abstract void setTitleLeftIcon(@Nullable Drawable titleLeftIcon);

  /**
   * With attachToRoot true the inflated layout is added to root; with root null it is inflated
   * without parent layout parameters.
   */
  @NonNull
  public static ViewToolBar inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolBar inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolBar>inflateInternal(inflater, R.layout.view_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolBar inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolBar inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewToolBar>inflateInternal(inflater, R.layout.view_tool_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_tool_bar; the cast to this type relies on the library
   * returning a binding for that layout id.
   */
  public static ViewToolBar bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolBar bind(@NonNull View view, @Nullable Object component) {
    return (ViewToolBar)bind(component, view, R.layout.view_tool_bar);
  }
}
