package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.map.common.ui.SolvizaAppBar;
import com.solviza.argc.common.widget.ClearEditText;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.widget.CommSubmitLayout;

/**
 * Base type for the cash crop selection layout. It declares no bindable variables, only views from
 * the layout.
 */
public abstract class CashCropSelcLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommSubmitLayout CommSubmitLayout;

  @NonNull
  public final SolvizaAppBar iAppCommTitleBar;

  @NonNull
  public final ClearEditText iSearch;

  /**
   * 经济作物列表
   */
  @NonNull
  public final RecyclerView rlJingzuoListview;

  protected CashCropSelcLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommSubmitLayout CommSubmitLayout, SolvizaAppBar iAppCommTitleBar, ClearEditText iSearch,
      RecyclerView rlJingzuoListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CommSubmitLayout = CommSubmitLayout;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iSearch = iSearch;
    this.rlJingzuoListview = rlJingzuoListview;
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent The parent to which the newly-created layout will be attached as a child.
   * @param attachToParent Whether to attach the newly-created layout to the parent.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  @NonNull
  public static CashCropSelcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component may be null. attachToParent decides whether the inflated root is added to parent
    // or parent only supplies layout parameters.
    return ViewDataBinding.<CashCropSelcLayoutBinding>inflateInternal(inflater, R.layout.argcxlib_cropselect_activity_cash_crop_selc_layout, parent, attachToParent, component);
  }

  @NonNull
  public static CashCropSelcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  @NonNull
  public static CashCropSelcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root itself.
    return ViewDataBinding.<CashCropSelcLayoutBinding>inflateInternal(inflater, R.layout.argcxlib_cropselect_activity_cash_crop_selc_layout, null, false, component);
  }

  @NonNull
  public static CashCropSelcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root view of the inflated layout.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  public static CashCropSelcLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view inflated from the cash crop selection layout; the cast assumes the
    // binding found for that layout is this type.
    return (CashCropSelcLayoutBinding)bind(component, view, R.layout.argcxlib_cropselect_activity_cash_crop_selc_layout);
  }

  public static CashCropSelcLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
