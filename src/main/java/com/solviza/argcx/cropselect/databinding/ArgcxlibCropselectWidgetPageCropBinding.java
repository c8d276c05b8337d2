/*
 * Binds the crop-page layout: a search row, a SmartRefreshLayout and two RecyclerViews, iMenu and
 * iContent, inside two LinearLayouts. The layout is inflated straight into a caller-given parent,
 * and bind then runs against that parent, so getRoot returns the caller's view group. bind
 * requires container, contentContainer, iCommSearchFunLayout, iContent, iMenu and
 * iSmartRefreshLayout in that order, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.common.widget.search.CommSearchFunLayout;
import com.solviza.argcx.cropselect.R;

import java.util.Objects;

public final class ArgcxlibCropselectWidgetPageCropBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CommSearchFunLayout iCommSearchFunLayout;

  @NonNull
  public final RecyclerView iContent;

  @NonNull
  public final RecyclerView iMenu;

  @NonNull
  public final SmartRefreshLayout iSmartRefreshLayout;

  private ArgcxlibCropselectWidgetPageCropBinding(@NonNull View rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout contentContainer,
      @NonNull CommSearchFunLayout iCommSearchFunLayout, @NonNull RecyclerView iContent,
      @NonNull RecyclerView iMenu, @NonNull SmartRefreshLayout iSmartRefreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.iCommSearchFunLayout = iCommSearchFunLayout;
    this.iContent = iContent;
    this.iMenu = iMenu;
    this.iSmartRefreshLayout = iSmartRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the layout's views are inflated into it and it becomes the root.
   */
  @NonNull
  public static ArgcxlibCropselectWidgetPageCropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before the inflater is called.
    Objects.requireNonNull(parent, "parent");
    // The inflater attaches the layout to parent, which lets bind find its views from parent.
    inflater.inflate(R.layout.argcxlib_cropselect_widget_page_crop, parent);
    // bind searches all of parent, so a view parent already contained under one of these ids may
    // be returned instead of the newly inflated one.
    return bind(parent);
  }

  /**
   * Lookups go one by one; the first null stops the search, so later ids are not checked.
   */
  @NonNull
  public static ArgcxlibCropselectWidgetPageCropBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iCommSearchFunLayout;
      CommSearchFunLayout iCommSearchFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (iCommSearchFunLayout == null) {
        break missingId;
      }

      id = R.id.iContent;
      RecyclerView iContent = ViewBindings.findChildViewById(rootView, id);
      if (iContent == null) {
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

      // Reached only when all six views were found; the binding keeps rootView as given.
      return new ArgcxlibCropselectWidgetPageCropBinding(rootView, container, contentContainer,
          iCommSearchFunLayout, iContent, iMenu, iSmartRefreshLayout);
    }
    // Example: if iMenu is missing, id still holds R.id.iMenu, and the message gives its full
    // package:id/iMenu name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
