/*
 * Holds typed references to the views of the fragment_my layout, along with eleven nullable
 * variables that the layout's expressions can read. Callers get an instance through the static
 * inflate or bind methods. These all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_my. Callers then push data in through the abstract
 * setters, and a concrete subclass decides what each setter does with the value. The view fields
 * are fixed at construction, while the variable fields start null and are written by the subclass
 * setters.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.bean.AgronomistInfo;
import com.solviza.bean.ERPMapper;
import com.solviza.bean.MapperUser;
import com.solviza.bean.MyOrderNumBean;
import com.solviza.bean.User;
import com.solviza.bean.UserGrade;
import com.solviza.widget.my.MyAdView;
import com.solviza.widget.my.MyContractLayout;
import com.solviza.widget.my.MyDiscountsLayout;
import com.solviza.widget.my.MyFarmAndLandInfoLayout;
import com.solviza.widget.my.MyLjtFinanceParentLayout;
import com.solviza.widget.my.MyOrderLayout;
import com.solviza.widget.my.MyServiceLayout;
import com.solviza.widget.my.MySwitchCenterLayout;
import com.solviza.widget.my.MyUserinfoHeadLayout;
import com.solviza.widget.my.MyVipCardLayout;

/**
 * Abstract so that a subclass for this layout supplies the setter bodies and the binding pass;
 * this class itself only stores the views it is handed and returns the stored variables.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final MyAdView adView;

  @NonNull
  public final LinearLayout cardMaster;

  @NonNull
  public final View iLJFinanceSpace;

  @NonNull
  public final MyContractLayout iMyContractLayout;

  @NonNull
  public final MyDiscountsLayout iMyDiscountsLayout;

  @NonNull
  public final MyFarmAndLandInfoLayout iMyFarmAndLandInfoLayout;

  @NonNull
  public final MyLjtFinanceParentLayout iMyLJFinanceParentLayout;

  @NonNull
  public final MyOrderLayout iMyOrderLayout;

  @NonNull
  public final MyServiceLayout iMyServiceLayout;

  @NonNull
  public final MySwitchCenterLayout iMySwitchCenterLayout;

  @NonNull
  public final ImageView ivMinTopBg;

  @NonNull
  public final RecyclerView listCardMaster;

  @NonNull
  public final RecyclerView listMyService;

  @NonNull
  public final MyVipCardLayout mMyVipCardLayout;

  @NonNull
  public final MyUserinfoHeadLayout myInfoDetail2;

  @NonNull
  public final NestedScrollView nsvMyFragment;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected AgronomistInfo mAgronomistInfo;

  @Bindable
  protected ERPMapper mErpMapper;

  /**
   * A boxed Boolean rather than boolean, so the variable can be unset; code that reads
   * getIntentionOrderStatus or getShowLoans must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIntentionOrderStatus;

  @Bindable
  protected MapperUser mMapper;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected MyOrderNumBean mOrderServiceNum;

  @Bindable
  protected Boolean mShowLoans;

  /**
   * An Integer, so an unset count is null rather than 0; unboxing it without a check throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mUnReadNum;

  @Bindable
  protected User mUser;

  @Bindable
  protected UserGrade mUserGrade;

  @Bindable
  protected String mWallet;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding before storing
   * views. The view arguments are positional, so a subclass must pass them in exactly this order
   * or fields receive the wrong views.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAdView adView, LinearLayout cardMaster, View iLJFinanceSpace,
      MyContractLayout iMyContractLayout, MyDiscountsLayout iMyDiscountsLayout,
      MyFarmAndLandInfoLayout iMyFarmAndLandInfoLayout,
      MyLjtFinanceParentLayout iMyLJFinanceParentLayout, MyOrderLayout iMyOrderLayout,
      MyServiceLayout iMyServiceLayout, MySwitchCenterLayout iMySwitchCenterLayout,
      ImageView ivMinTopBg, RecyclerView listCardMaster, RecyclerView listMyService,
      MyVipCardLayout mMyVipCardLayout, MyUserinfoHeadLayout myInfoDetail2,
      NestedScrollView nsvMyFragment, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.cardMaster = cardMaster;
    this.iLJFinanceSpace = iLJFinanceSpace;
    this.iMyContractLayout = iMyContractLayout;
    this.iMyDiscountsLayout = iMyDiscountsLayout;
    this.iMyFarmAndLandInfoLayout = iMyFarmAndLandInfoLayout;
    this.iMyLJFinanceParentLayout = iMyLJFinanceParentLayout;
    this.iMyOrderLayout = iMyOrderLayout;
    this.iMyServiceLayout = iMyServiceLayout;
    this.iMySwitchCenterLayout = iMySwitchCenterLayout;
    this.ivMinTopBg = ivMinTopBg;
    this.listCardMaster = listCardMaster;
    this.listMyService = listMyService;
    this.mMyVipCardLayout = mMyVipCardLayout;
    this.myInfoDetail2 = myInfoDetail2;
    this.nsvMyFragment = nsvMyFragment;
    this.viewBottom = viewBottom;
  }

  /**
   * Fills in the default binding component from DataBindingUtil; with attachToRoot false the
   * parent only supplies layout parameters, and the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root element's layout_ attributes are
   * not applied until the view is added to a parent.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating; the view is expected to be the
   * root of a fragment_my layout.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.fragment_my makes inflateInternal inflate this layout and return its
    // binding typed as FragmentMyBinding.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.fragment_my being a FragmentMyBinding
    // subclass.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }

  @Nullable
  public AgronomistInfo getAgronomistInfo() {
    // Getters return the stored field directly, which is null until a setter has stored a value.
    return mAgronomistInfo;
  }

  @Nullable
  public ERPMapper getErpMapper() {
    return mErpMapper;
  }

  @Nullable
  public Boolean getIntentionOrderStatus() {
    return mIntentionOrderStatus;
  }

  @Nullable
  public MapperUser getMapper() {
    return mMapper;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public MyOrderNumBean getOrderServiceNum() {
    return mOrderServiceNum;
  }

  @Nullable
  public Boolean getShowLoans() {
    return mShowLoans;
  }

  @Nullable
  public Integer getUnReadNum() {
    return mUnReadNum;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public UserGrade getUserGrade() {
    return mUserGrade;
  }

  @Nullable
  public String getWallet() {
    return mWallet;
  }

  /**
   * Each setter is abstract; callers may pass null for any variable, and the effect of a call
   * depends on the subclass.
   */
  public abstract void setAgronomistInfo(@Nullable AgronomistInfo agronomistInfo);

  public abstract void setErpMapper(@Nullable ERPMapper erpMapper);

  public abstract void setIntentionOrderStatus(@Nullable Boolean intentionOrderStatus);

  public abstract void setMapper(@Nullable MapperUser mapper);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setOrderServiceNum(@Nullable MyOrderNumBean orderServiceNum);

  public abstract void setShowLoans(@Nullable Boolean showLoans);

  public abstract void setUnReadNum(@Nullable Integer unReadNum);

  public abstract void setUser(@Nullable User user);

  public abstract void setUserGrade(@Nullable UserGrade userGrade);

  public abstract void setWallet(@Nullable String wallet);
}
