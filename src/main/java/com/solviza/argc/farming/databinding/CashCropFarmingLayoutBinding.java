/*
 * Holds the sixteen view references of the cash crop farming activity layout, plus the
 * ChooseCropDateViewModel variable. The protected constructor only stores the views that a
 * subclass passes in. setVm is abstract, so how the view model reaches the views is decided by the
 * implementing class. Every inflate and bind overload goes through inflateInternal or
 * ViewDataBinding.bind with the same layout id. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.CommSubmitLayout;
import com.solviza.argc.farming.view.form.InputSettingsItem;
import com.solviza.argc.farming.view.form.PopSelectSettingsItem;
import com.solviza.argc.farming.view.form.TableSelectSettingsItem;
import com.solviza.argc.farming.vm.ChooseCropDateViewModel;

/**
 * Binding for argclib_farming_activity_cash_crop_farming_layout.
 */
public abstract class CashCropFarmingLayoutBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type. Inside this class, a bare CommSubmitLayout in an
   * expression means this field, because a variable obscures a type of the same name. Static
   * members of the type therefore need the qualified name.
   */
  @NonNull
  public final CommSubmitLayout CommSubmitLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final InputSettingsItem createDateTime;

  @NonNull
  public final InputSettingsItem creator;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final LinearLayout infos;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final PopSelectSettingsItem landlist;

  @NonNull
  public final TableSelectSettingsItem mTableSelectSettingsItem;

  @NonNull
  public final PopSelectSettingsItem phonological;

  @NonNull
  public final RecyclerView pics;

  @NonNull
  public final AppCompatEditText shadow;

  @NonNull
  public final PopSelectSettingsItem time;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final RecyclerView videos;

  /**
   * Written only by the subclass's setVm. getVm returns the last value stored there, or null
   * before any set.
   */
  @Bindable
  protected ChooseCropDateViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are stored in the order
   * given, so a subclass must pass them matching the parameter list.
   */
  protected CashCropFarmingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CommSubmitLayout CommSubmitLayout, ImageButton btnBack, InputSettingsItem createDateTime, InputSettingsItem creator, AppCompatEditText edit, LinearLayout infos, ImageView ivMore, PopSelectSettingsItem landlist, TableSelectSettingsItem mTableSelectSettingsItem, PopSelectSettingsItem phonological, RecyclerView pics, AppCompatEditText shadow, PopSelectSettingsItem time, RelativeLayout toolbar, TextView tvWordCount, RecyclerView videos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CommSubmitLayout = CommSubmitLayout;
    this.btnBack = btnBack;
    this.createDateTime = createDateTime;
    this.creator = creator;
    this.edit = edit;
    this.infos = infos;
    this.ivMore = ivMore;
    this.landlist = landlist;
    this.mTableSelectSettingsItem = mTableSelectSettingsItem;
    this.phonological = phonological;
    this.pics = pics;
    this.shadow = shadow;
    this.time = time;
    this.toolbar = toolbar;
    this.tvWordCount = tvWordCount;
    this.videos = videos;
  }

  /**
   * Implementations store the view model. The base class never calls this method itself.
   */
  public abstract void setVm(@Nullable ChooseCropDateViewModel vm);

  @Nullable
  public ChooseCropDateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CashCropFarmingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashCropFarmingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast. The result
    // is valid only because the layout id resolves to a subclass of this binding.
    return ViewDataBinding.<CashCropFarmingLayoutBinding>inflateInternal(inflater, R.layout.argclib_farming_activity_cash_crop_farming_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CashCropFarmingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashCropFarmingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root has no layout params from a parent and is not attached.
    return ViewDataBinding.<CashCropFarmingLayoutBinding>inflateInternal(inflater, R.layout.argclib_farming_activity_cash_crop_farming_layout, null, false, component);
  }

  public static CashCropFarmingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashCropFarmingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout, because bind picks the
    // binding class from that layout id.
    return (CashCropFarmingLayoutBinding)bind(component, view, R.layout.argclib_farming_activity_cash_crop_farming_layout);
  }
}
