/*
 * Holds typed references to the five required children of the item_home_farm_list layout: a
 * MapContainer, a HomeFarmMapView and three text views, beneath a LinearLayout root. Both inflate
 * overloads end in bind, which resolves the children in a fixed order and throws as soon as one
 * cannot be found. A holder returned from here therefore always has every field set.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.main.refactor.HomeFarmMapView;
import com.solviza.main.refactor.MapContainer;

public final class ItemHomeFarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final HomeFarmMapView mapview;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvShortDes;

  private ItemHomeFarmListBinding(@NonNull LinearLayout rootView,
      @NonNull MapContainer mapContainer, @NonNull HomeFarmMapView mapview,
      @NonNull TextView tvDetail, @NonNull TextView tvFarmName, @NonNull TextView tvShortDes) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapview = mapview;
    this.tvDetail = tvDetail;
    this.tvFarmName = tvFarmName;
    this.tvShortDes = tvShortDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately, so bind
    // receives the inflated root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_home_farm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFarmListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order mapContainer, mapview, tv_detail, tv_farm_name,
    // tv_short_des. Because id holds the one being searched, the exception names the earliest
    // missing view even when later ones are also absent.
    missingId: {
      id = R.id.mapContainer;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapview;
      HomeFarmMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_farm_name;
      TextView tvFarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tv_short_des;
      TextView tvShortDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new ItemHomeFarmListBinding((LinearLayout) rootView, mapContainer, mapview, tvDetail,
          tvFarmName, tvShortDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
