/*
 * Gives typed access to the three views of the contract management layout: an app bar title, a
 * page indicator and a ViewPager2. It can inflate that layout or wrap a view that is already
 * inflated. Every static factory ends in ViewDataBinding's inflateInternal or bind, called with
 * the layout resource id, so the data binding framework picks and builds the concrete subclass.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.view.AppBarTitle;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityContractManageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbarTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only the concrete subclass calls this, once it has looked up the views; the references are
   * final and stay fixed for the life of the binding.
   */
  protected ActivityContractManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbarTitle, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitle = appbarTitle;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityContractManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and it becomes that view's parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityContractManageBinding>inflateInternal(inflater, R.layout.activity_contract_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContractManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityContractManageBinding>inflateInternal(inflater, R.layout.activity_contract_manage, null, false, component);
  }

  public static ActivityContractManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view; the cast narrows the
    // general ViewDataBinding result.
    return (ActivityContractManageBinding)bind(component, view, R.layout.activity_contract_manage);
  }
}
