/*
 * Binds the farm switch layout R.layout.act_switchfarm by finding two TextViews, bt_switch_farm
 * and tv_feedback, under a RelativeLayout root. inflate always goes through bind, which throws
 * with the missing view's resource name if either view is absent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ActSwitchfarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btSwitchFarm;

  @NonNull
  public final TextView tvFeedback;

  private ActSwitchfarmBinding(@NonNull RelativeLayout rootView, @NonNull TextView btSwitchFarm,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.btSwitchFarm = btSwitchFarm;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSwitchfarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSwitchfarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_switchfarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSwitchfarmBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path reports the view that was missing; the
    // first missing view ends the search.
    missingId: {
      id = R.id.bt_switch_farm;
      TextView btSwitchFarm = ViewBindings.findChildViewById(rootView, id);
      if (btSwitchFarm == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ActSwitchfarmBinding((RelativeLayout) rootView, btSwitchFarm, tvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
