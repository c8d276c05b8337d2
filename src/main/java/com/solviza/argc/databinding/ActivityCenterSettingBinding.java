/*
 * View-binding holder for the activity_center_setting layout, whose root is a LinearLayout holding
 * a title bar, three text views and an inner LinearLayout. inflate always inflates without
 * attaching and may then add the root to the parent. It then hands off to bind, which looks up
 * each required child by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find.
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
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public final class ActivityCenterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCommTitleBar AppCommTitleBar;

  @NonNull
  public final TextView env;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout order;

  @NonNull
  public final TextView topic;

  private ActivityCenterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCommTitleBar AppCommTitleBar, @NonNull TextView env, @NonNull TextView msg,
      @NonNull LinearLayout order, @NonNull TextView topic) {
    this.rootView = rootView;
    this.AppCommTitleBar = AppCommTitleBar;
    this.env = env;
    this.msg = msg;
    this.order = order;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent, so
    // bind receives the right view; if attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_center_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; if env is
    // absent, id still equals R.id.env when control reaches the message.
    missingId: {
      id = R.id.AppCommTitleBar;
      AppCommTitleBar AppCommTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (AppCommTitleBar == null) {
        break missingId;
      }

      id = R.id.env;
      TextView env = ViewBindings.findChildViewById(rootView, id);
      if (env == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityCenterSettingBinding((LinearLayout) rootView, AppCommTitleBar, env, msg,
          order, topic);
    }
    // Turns the numeric ID into its resource name so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
