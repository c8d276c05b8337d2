/*
 * Binds the views of the fragment_distance_measurement layout, including a nested binding for an
 * included search bar. The inflate overloads build the view tree and pass its root to bind. bind
 * checks each required child in order and throws naming the first missing id; otherwise it builds
 * the object through the private constructor. The root OutSideFrameLayout backs both getRoot and
 * the landDetailParent field.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solviza.argc.R;
import com.solviza.pro.OutSideFrameLayout;
import com.solviza.pro.map.MapViewLayout;
import com.solviza.pro.view.PaperButton;

public final class FragmentDistanceMeasurementBinding implements ViewBinding {
  @NonNull
  private final OutSideFrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PaperButton btReset;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgZoomLarge;

  @NonNull
  public final ImageView imgZoomSmall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMmore;

  @NonNull
  public final OutSideFrameLayout landDetailParent;

  @NonNull
  public final MapViewLayout map;

  /**
   * Holds a binding object rather than a view. The search_bar child is found first and then handed
   * to LayoutToolbarSearchBinding.bind, so its inner widgets are reached through this field.
   */
  @NonNull
  public final LayoutToolbarSearchBinding searchBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvMeasureTitile;

  private FragmentDistanceMeasurementBinding(@NonNull OutSideFrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull PaperButton btReset, @NonNull ImageView imgLocation,
      @NonNull ImageView imgZoomLarge, @NonNull ImageView imgZoomSmall, @NonNull ImageView ivBack,
      @NonNull ImageView ivMmore, @NonNull OutSideFrameLayout landDetailParent,
      @NonNull MapViewLayout map, @NonNull LayoutToolbarSearchBinding searchBar,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvMeasure,
      @NonNull TextView tvMeasureTitile) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btReset = btReset;
    this.imgLocation = imgLocation;
    this.imgZoomLarge = imgZoomLarge;
    this.imgZoomSmall = imgZoomSmall;
    this.ivBack = ivBack;
    this.ivMmore = ivMmore;
    this.landDetailParent = landDetailParent;
    this.map = map;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvMeasure = tvMeasure;
    this.tvMeasureTitile = tvMeasureTitile;
  }

  @Override
  @NonNull
  public OutSideFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistanceMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // callers must add getRoot to a view hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistanceMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so that inflate returns the layout root, which
    // bind casts; the parent still supplies layout params. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_distance_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistanceMeasurementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found, and the code after the block reports that id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      PaperButton btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_zoom_large;
      ImageView imgZoomLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomLarge == null) {
        break missingId;
      }

      id = R.id.img_zoom_small;
      ImageView imgZoomSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomSmall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mmore;
      ImageView ivMmore = ViewBindings.findChildViewById(rootView, id);
      if (ivMmore == null) {
        break missingId;
      }

      // landDetailParent is the root itself, taken by a cast instead of a lookup. A root of
      // another class throws a ClassCastException here rather than the missing-view error.
      OutSideFrameLayout landDetailParent = (OutSideFrameLayout) rootView;

      id = R.id.map;
      MapViewLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Typed as View because only the included layout's root is needed at this point; its own
      // children are resolved by the nested bind call below.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, the checks for
      // toolbar, toolbar_title and the two measure texts never run.
      LayoutToolbarSearchBinding binding_searchBar = LayoutToolbarSearchBinding.bind(searchBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_measure_titile;
      TextView tvMeasureTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTitile == null) {
        break missingId;
      }

      // The root is cast again for the private field, so it is the same object as
      // landDetailParent.
      return new FragmentDistanceMeasurementBinding((OutSideFrameLayout) rootView, appbar, btReset,
          imgLocation, imgZoomLarge, imgZoomSmall, ivBack, ivMmore, landDetailParent, map,
          binding_searchBar, toolbar, toolbarTitle, tvMeasure, tvMeasureTitile);
    }
    // For example, a missing tv_measure is reported as "com.solviza.argc:id/tv_measure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
