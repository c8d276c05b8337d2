/*
 * Gives typed access to the three views of activity_special_service_confirmation: an AppBarTitle,
 * a SlidingTabLayout2 and a ViewPager2. inflate overloads create the tree from
 * R.layout.activity_special_service_confirmation through ViewDataBinding.inflateInternal, and bind
 * overloads wrap an existing one; the forms without a component hand
 * DataBindingUtil.getDefaultComponent() to the forms that take one.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout2;
import com.solviza.argc.archives.R;
import com.solviza.monitoring.widget.AppBarTitle;

/**
 * Binding for activity_special_service_confirmation.
 */
public abstract class SpecialServiceConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final SlidingTabLayout2 tableLayout;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The views are kept in final fields, so each field holds the view found when the binding was
   * created for its whole life.
   */
  protected SpecialServiceConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitle appbar, SlidingTabLayout2 tableLayout, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tableLayout = tableLayout;
    this.viewPage = viewPage;
  }

  @NonNull
  public static SpecialServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root, which only provides layout
    // parameters.
    return ViewDataBinding.<SpecialServiceConfirmationBinding>inflateInternal(inflater, R.layout.activity_special_service_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialServiceConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view gets no container layout parameters.
    return ViewDataBinding.<SpecialServiceConfirmationBinding>inflateInternal(inflater, R.layout.activity_special_service_confirmation, null, false, component);
  }

  public static SpecialServiceConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialServiceConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must root a tree inflated from activity_special_service_confirmation, since the result
    // is cast to this type.
    return (SpecialServiceConfirmationBinding)bind(component, view, R.layout.activity_special_service_confirmation);
  }
}
