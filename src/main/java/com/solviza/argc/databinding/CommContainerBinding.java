/*
 * Holds typed references to the three views of the widget_comm_container layout: a content
 * LinearLayout, a ViewPager2 and a top-title FrameLayout. It declares no bindable variables. The
 * static inflate and bind methods create an instance from that layout through the ViewDataBinding
 * base, and the concrete subclass maps the views to these fields.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solviza.argc.R;

public abstract class CommContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final FrameLayout topTitleContainer;

  /**
   * The view fields are final, so an instance stays tied to the view tree it was built from.
   */
  protected CommContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer, ViewPager2 mViewPager2, FrameLayout topTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.mViewPager2 = mViewPager2;
    this.topTitleContainer = topTitleContainer;
  }

  /**
   * Delegates with the default binding component; when attachToRoot is true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static CommContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static CommContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends at inflateInternal with widget_comm_container.
   */
  @Deprecated
  @NonNull
  public static CommContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommContainerBinding>inflateInternal(inflater, R.layout.widget_comm_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommContainerBinding>inflateInternal(inflater, R.layout.widget_comm_container, null, false, component);
  }

  public static CommContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommContainerBinding)bind(component, view, R.layout.widget_comm_container);
  }
}
