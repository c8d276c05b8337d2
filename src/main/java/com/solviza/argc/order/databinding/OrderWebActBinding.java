package com.solviza.argc.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.order.OrderWebView;
import com.solviza.argc.order.R;

/**
 * Data-binding base for the argclib_order_act_web_container layout. It holds the toolbar, status
 * bar view and web view, plus three bindable variables.
 */
public abstract class OrderWebActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final View mStatusBarLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OrderWebView webView;

  /**
   * The int variables stay 0 until their setters run.
   */
  @Bindable
  protected int mColorAccent;

  @Bindable
  protected int mColorAccentTint;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already looked up, and this constructor only stores them.
   */
  protected OrderWebActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout mRootLayout, View mStatusBarLayout,
      ConstraintLayout toolbar, TextView tvTitle, OrderWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.mRootLayout = mRootLayout;
    this.mStatusBarLayout = mStatusBarLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass generated for this layout, as are the other two setters.
   */
  public abstract void setColorAccent(int colorAccent);

  public int getColorAccent() {
    return mColorAccent;
  }

  public abstract void setColorAccentTint(int colorAccentTint);

  public int getColorAccentTint() {
    return mColorAccentTint;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The short overloads pass DataBindingUtil's default component, and every overload inflates the
   * same layout id.
   */
  @NonNull
  public static OrderWebActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderWebActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from argclib_order_act_web_container.
   */
  public static OrderWebActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * 
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static OrderWebActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderWebActBinding>inflateInternal(inflater, R.layout.argclib_order_act_web_container, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * 
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static OrderWebActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderWebActBinding>inflateInternal(inflater, R.layout.argclib_order_act_web_container, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * 
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static OrderWebActBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is typed Object only for compilation, and the result is cast to this binding
    // type.
    return (OrderWebActBinding)bind(component, view, R.layout.argclib_order_act_web_container);
  }
}
