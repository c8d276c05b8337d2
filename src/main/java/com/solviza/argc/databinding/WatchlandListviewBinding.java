/*
 * Gives typed access to the six id-bearing child views of the watchland_listview layout, whose
 * root is a ConstraintLayout. inflate creates the tree and passes it to bind, which looks up each
 * child by id in order and throws on the first absent one. Every instance therefore has all its
 * fields set.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.view.imageview.RoundRectImageView;

public final class WatchlandListviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectImageView watchLandAvatar;

  @NonNull
  public final TextView watchLandContent;

  @NonNull
  public final TextView watchLandDate;

  @NonNull
  public final TextView watchLandName;

  @NonNull
  public final TextView watchLandStatus;

  @NonNull
  public final TextView watchLandSubscript;

  /**
   * Private, so bind, which checks every view first, is the only way to get an instance.
   */
  private WatchlandListviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectImageView watchLandAvatar, @NonNull TextView watchLandContent,
      @NonNull TextView watchLandDate, @NonNull TextView watchLandName,
      @NonNull TextView watchLandStatus, @NonNull TextView watchLandSubscript) {
    this.rootView = rootView;
    this.watchLandAvatar = watchLandAvatar;
    this.watchLandContent = watchLandContent;
    this.watchLandDate = watchLandDate;
    this.watchLandName = watchLandName;
    this.watchLandStatus = watchLandStatus;
    this.watchLandSubscript = watchLandSubscript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlandListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlandListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view is added below only on request; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.watchland_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlandListviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // id tracks the lookup in progress. For example, if watch_land_date is absent, the block is
    // left with id equal to R.id.watch_land_date, and that name appears in the exception.
    missingId: {
      id = R.id.watch_land_avatar;
      RoundRectImageView watchLandAvatar = ViewBindings.findChildViewById(rootView, id);
      if (watchLandAvatar == null) {
        break missingId;
      }

      id = R.id.watch_land_content;
      TextView watchLandContent = ViewBindings.findChildViewById(rootView, id);
      if (watchLandContent == null) {
        break missingId;
      }

      id = R.id.watch_land_date;
      TextView watchLandDate = ViewBindings.findChildViewById(rootView, id);
      if (watchLandDate == null) {
        break missingId;
      }

      id = R.id.watch_land_name;
      TextView watchLandName = ViewBindings.findChildViewById(rootView, id);
      if (watchLandName == null) {
        break missingId;
      }

      id = R.id.watch_land_status;
      TextView watchLandStatus = ViewBindings.findChildViewById(rootView, id);
      if (watchLandStatus == null) {
        break missingId;
      }

      id = R.id.watch_land_subscript;
      TextView watchLandSubscript = ViewBindings.findChildViewById(rootView, id);
      if (watchLandSubscript == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new WatchlandListviewBinding((ConstraintLayout) rootView, watchLandAvatar,
          watchLandContent, watchLandDate, watchLandName, watchLandStatus, watchLandSubscript);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
