/*
 * Exposes the views of the act_cash_crop_selc_layout layout as typed fields: a submit bar, a title
 * bar, a search box and a RecyclerView. Every inflate and bind overload ends in the
 * ViewDataBinding machinery with that one layout id, which creates the concrete binding and fills
 * these fields. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.argcx.eyerecognition.widget.ClearEditText;
import com.solviza.widget.apptitlebar.AppCommTitleBar;
import com.solviza.widget.submit.CommSubmitLayout;

public abstract class CashCropSelcLayoutBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type. The constructor parameter of that name hides it,
   * which is why the assignment needs the this. qualifier.
   */
  @NonNull
  public final CommSubmitLayout CommSubmitLayout;

  @NonNull
  public final AppCommTitleBar iAppCommTitleBar;

  @NonNull
  public final ClearEditText iSearch;

  @NonNull
  public final RecyclerView rlJingzuoListview;

  /**
   * Receives views that the subclass has already looked up. _localFieldCount goes unchanged to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected CashCropSelcLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommSubmitLayout CommSubmitLayout, AppCommTitleBar iAppCommTitleBar, ClearEditText iSearch,
      RecyclerView rlJingzuoListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CommSubmitLayout = CommSubmitLayout;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iSearch = iSearch;
    this.rlJingzuoListview = rlJingzuoListview;
  }

  @NonNull
  public static CashCropSelcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment are implied, so the caller gets the root back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashCropSelcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return ViewDataBinding.<CashCropSelcLayoutBinding>inflateInternal(inflater, R.layout.act_cash_crop_selc_layout, null, false, component);
  }

  @NonNull
  public static CashCropSelcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashCropSelcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id as the other overloads, so every path builds the same binding type.
    return ViewDataBinding.<CashCropSelcLayoutBinding>inflateInternal(inflater, R.layout.act_cash_crop_selc_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view that was inflated earlier, instead of inflating a new one.
   */
  public static CashCropSelcLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashCropSelcLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from act_cash_crop_selc_layout, because ViewDataBinding
    // looks up the binding class by that layout id.
    return (CashCropSelcLayoutBinding)bind(component, view, R.layout.act_cash_crop_selc_layout);
  }
}
