/*
 * Holds the view fields and static entry points for the act_main layout, built on the data-binding
 * base class. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_main and casts the result to this type. The overloads that take no component first
 * fetch DataBindingUtil's default component. The constructor only stores the views a subclass
 * passes in; this class declares no bindable variables.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solviza.argc.R;
import com.solviza.main.OrderWebViewV1;
import com.solviza.view.BottomNavigationView;
import com.solviza.widget.hn.MiniWinPlayFuncLayout;
import com.solviza.widget.home.HomeLeftMenu;

public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout iDrawerLayout;

  @NonNull
  public final HomeLeftMenu iHomeLeftMenu;

  @NonNull
  public final MiniWinPlayFuncLayout mMiniWinPlayFuncLayout;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final FrameLayout vgContainer;

  @NonNull
  public final BottomNavigationView vgNav;

  @NonNull
  public final OrderWebViewV1 webView;

  /**
   * _localFieldCount goes straight to the base class, which uses it as the number of observable
   * fields it tracks. The seven views are stored in the order given.
   */
  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout iDrawerLayout, HomeLeftMenu iHomeLeftMenu,
      MiniWinPlayFuncLayout mMiniWinPlayFuncLayout, FrameLayout main, FrameLayout vgContainer,
      BottomNavigationView vgNav, OrderWebViewV1 webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iDrawerLayout = iDrawerLayout;
    this.iHomeLeftMenu = iHomeLeftMenu;
    this.mMiniWinPlayFuncLayout = mMiniWinPlayFuncLayout;
    this.main = main;
    this.vgContainer = vgContainer;
    this.vgNav = vgNav;
    this.webView = webView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so view must come from the act_main layout.
    return (ActMainBinding)bind(bindingComponent, view, R.layout.act_main);
  }

  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActMainBinding)inflateInternal(inflater, R.layout.act_main, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a tree that is not attached to any container.
    return (ActMainBinding)inflateInternal(inflater, R.layout.act_main, null, false, bindingComponent);
  }
}
