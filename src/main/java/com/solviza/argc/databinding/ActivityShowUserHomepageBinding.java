/*
 * Declares the binding for the user homepage layout. It holds four views from that layout as final
 * fields and two bindable variables, a click listener and a view model. Those variables are stored
 * here, but only the abstract setters, which a subclass implements, can change them. Every inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * activity_show_user_homepage. When the caller gives no binding component, the default component
 * is passed.
 */
package com.solviza.argc.databinding;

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
import com.solviza.view.ShowUserProfileView;
import com.solviza.vm.ShowUserHomepageViewModel;
import com.solviza.widget.EmptyTextView;

public abstract class ActivityShowUserHomepageBinding extends ViewDataBinding {
  /**
   * Pull-to-refresh container; the subclass hands it to a binding adapter along with the view
   * model's page data.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EmptyTextView tvEmpty;

  /**
   * Profile header view; the subclass takes a scroll listener from it for rv and gives it the
   * click listener.
   */
  @NonNull
  public final ShowUserProfileView vgProfile;

  /**
   * Written only through setOnClickListener in the subclass; getOnClickListener returns whatever
   * was last set, which may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Written only through setViewModel in the subclass; null is allowed and simply leaves the page
   * data unread.
   */
  @Bindable
  protected ShowUserHomepageViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2.
   */
  protected ActivityShowUserHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout ptr, RecyclerView rv, EmptyTextView tvEmpty,
      ShowUserProfileView vgProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptr = ptr;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.vgProfile = vgProfile;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ShowUserHomepageViewModel viewModel);

  @Nullable
  public ShowUserHomepageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so inflation with a parent also ends in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowUserHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityShowUserHomepageBinding>inflateInternal(inflater, R.layout.activity_show_user_homepage, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityShowUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityShowUserHomepageBinding>inflateInternal(inflater, R.layout.activity_show_user_homepage, root, attachToRoot, bindingComponent);
  }

  public static ActivityShowUserHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowUserHomepageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must come from activity_show_user_homepage.
    return (ActivityShowUserHomepageBinding)bind(bindingComponent, view, R.layout.activity_show_user_homepage);
  }
}
