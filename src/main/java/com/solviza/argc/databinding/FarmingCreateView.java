/*
 * Binds the fragment_farmingcreate layout: two ImageButtons, a NestedScrollView content area, and
 * many ViewStubProxy fields whose stubbed content exists only once each stub is inflated. The
 * class is abstract, so every inflate and bind overload returns a subclass instance from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. That subclass fills
 * the fields through the protected constructor. The only bindable variable is a click listener,
 * which is written through the abstract setter and read back through getOnClickListener.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solviza.argc.R;

public abstract class FarmingCreateView extends ViewDataBinding {
  /**
   * A ViewStubProxy wraps a ViewStub. Its getRoot and getBinding give the inflated content only
   * after isInflated turns true, so code that reads inside a stub has to wait for inflation.
   */
  @NonNull
  public final ViewStubProxy basicInfo;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final TextView newTypeName;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final ViewStubProxy tipinfo;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout typeGroup;

  @NonNull
  public final ViewStubProxy typeInfoBozhong;

  @NonNull
  public final ViewStubProxy typeInfoChushou;

  @NonNull
  public final ViewStubProxy typeInfoCustom;

  @NonNull
  public final ViewStubProxy typeInfoDayao;

  @NonNull
  public final ViewStubProxy typeInfoGuangai;

  @NonNull
  public final ViewStubProxy typeInfoHonggancunchu;

  @NonNull
  public final ViewStubProxy typeInfoShifei;

  @NonNull
  public final ViewStubProxy typeInfoShouge;

  @NonNull
  public final ViewStubProxy typeInfoYichang;

  @NonNull
  public final ViewStubProxy typeInfoZhengdi;

  @NonNull
  public final LinearLayout vgContent;

  @NonNull
  public final View viewDivider;

  /**
   * Stays null until a subclass's setOnClickListener stores a value. getOnClickListener returns
   * whatever is held here unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FarmingCreateView(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy basicInfo, ImageButton btnBack, ImageButton btnMore, TextView newTypeName,
      NestedScrollView svContent, ViewStubProxy tipinfo, RelativeLayout toolbar,
      LinearLayout typeGroup, ViewStubProxy typeInfoBozhong, ViewStubProxy typeInfoChushou,
      ViewStubProxy typeInfoCustom, ViewStubProxy typeInfoDayao, ViewStubProxy typeInfoGuangai,
      ViewStubProxy typeInfoHonggancunchu, ViewStubProxy typeInfoShifei,
      ViewStubProxy typeInfoShouge, ViewStubProxy typeInfoYichang,
      ViewStubProxy typeInfoZhengdi, LinearLayout vgContent, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInfo = basicInfo;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.newTypeName = newTypeName;
    this.svContent = svContent;
    this.tipinfo = tipinfo;
    this.toolbar = toolbar;
    this.typeGroup = typeGroup;
    this.typeInfoBozhong = typeInfoBozhong;
    this.typeInfoChushou = typeInfoChushou;
    this.typeInfoCustom = typeInfoCustom;
    this.typeInfoDayao = typeInfoDayao;
    this.typeInfoGuangai = typeInfoGuangai;
    this.typeInfoHonggancunchu = typeInfoHonggancunchu;
    this.typeInfoShifei = typeInfoShifei;
    this.typeInfoShouge = typeInfoShouge;
    this.typeInfoYichang = typeInfoYichang;
    this.typeInfoZhengdi = typeInfoZhengdi;
    this.vgContent = vgContent;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass decides how the listener reaches the views. Assigning mOnClickListener alone
   * updates nothing on screen.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FarmingCreateView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app registered a component. The
    // four-argument overload does the inflating and attaches to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingCreateView>inflateInternal(inflater, R.layout.fragment_farmingcreate, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<FarmingCreateView>inflateInternal(inflater, R.layout.fragment_farmingcreate, null, false, component);
  }

  public static FarmingCreateView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingCreateView bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches the view against the fragment_farmingcreate layout id. The cast
    // relies on that layout mapping to this type.
    return (FarmingCreateView)bind(component, view, R.layout.fragment_farmingcreate);
  }
}
