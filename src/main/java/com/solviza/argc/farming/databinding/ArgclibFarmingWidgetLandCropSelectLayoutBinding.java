/*
 * Wraps the land-crop select layout. inflate builds the view tree and passes it to bind, which
 * finds the search layout, the menu RecyclerView and the refresh layout by id and stores them
 * along with the root LinearLayout. bind throws as soon as one of the three is absent, so every
 * field is non-null once an instance exists.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.common.widget.search.CommSearchFunLayout;
import com.solviza.argc.farming.R;

/**
 * View binding for argclib_farming_widget_land_crop_select_layout.
 */
public final class ArgclibFarmingWidgetLandCropSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommSearchFunLayout iCommSearchFunLayout;

  @NonNull
  public final RecyclerView iMenu;

  @NonNull
  public final SmartRefreshLayout iSmartRefreshLayout;

  private ArgclibFarmingWidgetLandCropSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull CommSearchFunLayout iCommSearchFunLayout, @NonNull RecyclerView iMenu, @NonNull SmartRefreshLayout iSmartRefreshLayout) {
    this.rootView = rootView;
    this.iCommSearchFunLayout = iCommSearchFunLayout;
    this.iMenu = iMenu;
    this.iSmartRefreshLayout = iSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingWidgetLandCropSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingWidgetLandCropSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attaching is done afterwards by
    // addView. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.argclib_farming_widget_land_crop_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingWidgetLandCropSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first lookup that returns null. At that point id still
    // holds the missing id, so the message names it. For example, if iCommSearchFunLayout and
    // iMenu are found but iSmartRefreshLayout is not, the exception carries the resource name of
    // R.id.iSmartRefreshLayout.
    missingId: {
      id = R.id.iCommSearchFunLayout;
      CommSearchFunLayout iCommSearchFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (iCommSearchFunLayout == null) {
        break missingId;
      }

      id = R.id.iMenu;
      RecyclerView iMenu = ViewBindings.findChildViewById(rootView, id);
      if (iMenu == null) {
        break missingId;
      }

      id = R.id.iSmartRefreshLayout;
      SmartRefreshLayout iSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (iSmartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of any other type throws
      // ClassCastException here, even when all three children are present.
      return new ArgclibFarmingWidgetLandCropSelectLayoutBinding((LinearLayout) rootView, iCommSearchFunLayout, iMenu, iSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
