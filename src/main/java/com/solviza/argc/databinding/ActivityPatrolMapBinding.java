/*
 * Binds the patrol map layout: a LinearLayout root holding image buttons, two LinearLayout groups,
 * a map view, a photo-and-media view and several text views. inflate builds the tree and hands it
 * to bind, which looks up all fourteen child views by id in a fixed order and stores them in final
 * fields. The first view not found stops the lookup and raises an exception naming that id, so a
 * partly filled binding is never returned.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.pro.map.MapViewLayout;
import com.solviza.pro.view.PhotoAndMediaView;

public final class ActivityPatrolMapBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The public fields below are its descendants,
   * found in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgZoomLarge;

  @NonNull
  public final ImageView imgZoomSmall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFiltrate;

  @NonNull
  public final LinearLayout llLand;

  @NonNull
  public final MapViewLayout map;

  @NonNull
  public final PhotoAndMediaView photo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLandName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityPatrolMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
      @NonNull ImageView imgZoomLarge, @NonNull ImageView imgZoomSmall, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFiltrate, @NonNull LinearLayout llLand, @NonNull MapViewLayout map,
      @NonNull PhotoAndMediaView photo, @NonNull TextView tvContent, @NonNull TextView tvDetail,
      @NonNull TextView tvLandName, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgZoomLarge = imgZoomLarge;
    this.imgZoomSmall = imgZoomSmall;
    this.ivClose = ivClose;
    this.llFiltrate = llFiltrate;
    this.llLand = llLand;
    this.map = map;
    this.photo = photo;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvLandName = tvLandName;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the view stays detached. With attachToParent true the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patrol_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolMapBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Any null result breaks out with id still set, skipping the
    // constructor call.
    missingId: {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_filtrate;
      LinearLayout llFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (llFiltrate == null) {
        break missingId;
      }

      id = R.id.ll_land;
      LinearLayout llLand = ViewBindings.findChildViewById(rootView, id);
      if (llLand == null) {
        break missingId;
      }

      id = R.id.map;
      // map and photo use the app's own view classes. A view of another class under these ids
      // fails with ClassCastException at the assignment.
      MapViewLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoAndMediaView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_land_name;
      TextView tvLandName = ViewBindings.findChildViewById(rootView, id);
      if (tvLandName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root must be a LinearLayout for the
      // cast to pass.
      return new ActivityPatrolMapBinding((LinearLayout) rootView, imgLocation, imgZoomLarge,
          imgZoomSmall, ivClose, llFiltrate, llLand, map, photo, tvContent, tvDetail, tvLandName,
          tvName, tvTime, tvTypeName);
    }
    // Builds the message from the id's resource name and throws NullPointerException, so a layout
    // missing any of these views fails at bind time rather than later when the view is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
