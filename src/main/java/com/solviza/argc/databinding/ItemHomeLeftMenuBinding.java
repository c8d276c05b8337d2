/*
 * Gives typed access to the item_home_left_menu layout: a ConstraintLayout Barrier, a FrameLayout,
 * three text views and a weather image view, all under a LinearLayout root. The inflate overloads
 * produce the view and hand it to bind, which is also the entry point for a view inflated
 * elsewhere. Bind checks all six ids before constructing, so no partly filled holder is returned.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemHomeLeftMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view, but it is required here like any other child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier iBarrier;

  @NonNull
  public final FrameLayout iFrameLayout;

  @NonNull
  public final TextView iLocationTv;

  @NonNull
  public final TextView iNameTv;

  @NonNull
  public final TextView iTempTv;

  @NonNull
  public final ImageView iWeatherIcon;

  private ItemHomeLeftMenuBinding(@NonNull LinearLayout rootView, @NonNull Barrier iBarrier,
      @NonNull FrameLayout iFrameLayout, @NonNull TextView iLocationTv, @NonNull TextView iNameTv,
      @NonNull TextView iTempTv, @NonNull ImageView iWeatherIcon) {
    this.rootView = rootView;
    this.iBarrier = iBarrier;
    this.iFrameLayout = iFrameLayout;
    this.iLocationTv = iLocationTv;
    this.iNameTv = iNameTv;
    this.iTempTv = iTempTv;
    this.iWeatherIcon = iWeatherIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_left_menu, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The one-argument inflate passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLeftMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in declaration order and stop at the first null. The variable id then
    // still holds that view's id, which getResourceName turns into a readable name for the
    // message.
    missingId: {
      id = R.id.iBarrier;
      Barrier iBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iBarrier == null) {
        break missingId;
      }

      id = R.id.iFrameLayout;
      FrameLayout iFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (iFrameLayout == null) {
        break missingId;
      }

      id = R.id.iLocationTv;
      TextView iLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (iLocationTv == null) {
        break missingId;
      }

      id = R.id.iNameTv;
      TextView iNameTv = ViewBindings.findChildViewById(rootView, id);
      if (iNameTv == null) {
        break missingId;
      }

      id = R.id.iTempTv;
      TextView iTempTv = ViewBindings.findChildViewById(rootView, id);
      if (iTempTv == null) {
        break missingId;
      }

      id = R.id.iWeatherIcon;
      ImageView iWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (iWeatherIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all id checks have passed.
      return new ItemHomeLeftMenuBinding((LinearLayout) rootView, iBarrier, iFrameLayout,
          iLocationTv, iNameTv, iTempTv, iWeatherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
