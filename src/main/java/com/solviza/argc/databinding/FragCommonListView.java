/*
 * Declares the binding for the fragment_common_list layout: four view references plus six bindable
 * values. The values cover empty-state visibility, read-all state, a click listener, the title and
 * its left icon. Each value has a getter here and an abstract setter that the concrete subclass
 * implements, so callers change values only through the setters and the subclass decides how they
 * reach the views. The static inflate and bind methods resolve the layout through the data binding
 * library and return the concrete subclass typed as this class.
 */
package com.solviza.argc.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;

public abstract class FragCommonListView extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The toolbar is itself a nested binding for an included layout, not a plain View.
   */
  @NonNull
  public final ViewToolBar toolbar;

  @NonNull
  public final View viewEmpty;

  /**
   * These fields are written only by the subclass setters; the getters below just read them and
   * never trigger a rebind.
   */
  @Bindable
  protected boolean mEmptyShow;

  @Bindable
  protected boolean mHasReadAll;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mReadAllEnable;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleLeftIcon;

  /**
   * Subclasses pass in the views they located; this constructor only stores them.
   */
  protected FragCommonListView(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ViewToolBar toolbar,
      View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setEmptyShow(boolean emptyShow);

  public boolean getEmptyShow() {
    return mEmptyShow;
  }

  public abstract void setHasReadAll(boolean hasReadAll);

  public boolean getHasReadAll() {
    return mHasReadAll;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setReadAllEnable(boolean readAllEnable);

  public boolean getReadAllEnable() {
    return mReadAllEnable;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleLeftIcon(@Nullable Drawable titleLeftIcon);

  @Nullable
  public Drawable getTitleLeftIcon() {
    return mTitleLeftIcon;
  }

  @NonNull
  public static FragCommonListView inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use DataBindingUtil's default component; the deprecated
    // overloads take an explicit component and call inflateInternal with the common list layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommonListView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCommonListView>inflateInternal(inflater, R.layout.fragment_common_list, null, false, component);
  }

  @NonNull
  public static FragCommonListView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCommonListView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCommonListView>inflateInternal(inflater, R.layout.fragment_common_list, root, attachToRoot, component);
  }

  public static FragCommonListView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static FragCommonListView bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a binding for the given view against the fragment_common_list layout, and the
    // result is cast to this type.
    return (FragCommonListView)bind(component, view, R.layout.fragment_common_list);
  }
}
