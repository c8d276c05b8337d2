/*
 * Holds typed references to the views of the farm_fragment layout and provides factories that
 * inflate that layout or bind an existing view of it. It declares no bindable variables, so the
 * owner must put content into these views directly through the fields rather than through binding
 * expressions. The constructor only stores references. Every factory passes the farm_fragment
 * layout id to ViewDataBinding, which builds the concrete binding and fills the fields.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.cropandland.CropAndLandLayout;
import com.solviza.widget.tab.FarmArchivePersonnelInfoLayout;

/**
 * Binding for farm_fragment.
 */
public abstract class FarmArchivBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCreateFarm;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Custom layout widgets; they are held only as references, and nothing in this binding feeds
   * them data.
   */
  @NonNull
  public final CropAndLandLayout iCropAndLandLayout;

  @NonNull
  public final FarmArchivePersonnelInfoLayout iFarmArchivePersonnelInfoLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llYear;

  /**
   * Refresh container from the SmartRefreshLayout library; callers drive its refresh and load
   * callbacks themselves.
   */
  @NonNull
  public final SmartRefreshLayout plv;

  /**
   * Root of the layout; the concrete binding fills it from slot 0 of its mapped views, the same
   * view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final LinearLayout vgContent;

  /**
   * Also typed as a FrameLayout, so it can hold the create-farm button apart from the main
   * content.
   */
  @NonNull
  public final FrameLayout vgCreateFarm;

  /**
   * Stores all twenty view references supplied by the subclass; ViewDataBinding receives the root
   * and local field count.
   */
  protected FarmArchivBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btCreateFarm, ImageView btnDelete, CropAndLandLayout iCropAndLandLayout, FarmArchivePersonnelInfoLayout iFarmArchivePersonnelInfoLayout, ImageView ivLeft, ImageView ivRight, ImageView ivShare, LinearLayout llPeople, LinearLayout llTitleBar, LinearLayout llYear, SmartRefreshLayout plv, RelativeLayout rlRoot, TextView tvAddress, TextView tvFarmName, TextView tvInfo, TextView tvLand, TextView tvPeople, TextView tvTitle, TextView tvYear, LinearLayout vgContent, FrameLayout vgCreateFarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreateFarm = btCreateFarm;
    this.btnDelete = btnDelete;
    this.iCropAndLandLayout = iCropAndLandLayout;
    this.iFarmArchivePersonnelInfoLayout = iFarmArchivePersonnelInfoLayout;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.llPeople = llPeople;
    this.llTitleBar = llTitleBar;
    this.llYear = llYear;
    this.plv = plv;
    this.rlRoot = rlRoot;
    this.tvAddress = tvAddress;
    this.tvFarmName = tvFarmName;
    this.tvInfo = tvInfo;
    this.tvLand = tvLand;
    this.tvPeople = tvPeople;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.vgContent = vgContent;
    this.vgCreateFarm = vgCreateFarm;
  }

  @NonNull
  public static FarmArchivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates, so the four-argument overload is the one place
    // that inflates with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmArchivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates farm_fragment and returns the binding built for its root, cast to this type.
    return ViewDataBinding.<FarmArchivBinding>inflateInternal(inflater, R.layout.farm_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FarmArchivBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmArchivBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller must add
    // getRoot to a container.
    return ViewDataBinding.<FarmArchivBinding>inflateInternal(inflater, R.layout.farm_fragment, null, false, component);
  }

  public static FarmArchivBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmArchivBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from farm_fragment.
    return (FarmArchivBinding)bind(component, view, R.layout.farm_fragment);
  }
}
