/*
 * Wraps the layout_rdxz view tree, a RelativeLayout holding one LinearLayout and six TextViews, so
 * callers reach each child through a typed final field instead of repeated lookups. The inflate
 * overloads build the tree and hand its root to bind. bind resolves every child by id in a fixed
 * order and builds the binding only once all seven are found. The first missing id ends the lookup
 * with a NullPointerException naming that resource.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class LayoutRdxzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView rdxzArea;

  @NonNull
  public final TextView rdxzDistance;

  @NonNull
  public final TextView rdxzPause;

  @NonNull
  public final TextView rdxzStart;

  @NonNull
  public final TextView rdxzStop;

  @NonNull
  public final TextView rdxzTime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found under the root.
   */
  private LayoutRdxzBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lin,
      @NonNull TextView rdxzArea, @NonNull TextView rdxzDistance, @NonNull TextView rdxzPause,
      @NonNull TextView rdxzStart, @NonNull TextView rdxzStop, @NonNull TextView rdxzTime) {
    this.rootView = rootView;
    this.lin = lin;
    this.rdxzArea = rdxzArea;
    this.rdxzDistance = rdxzDistance;
    this.rdxzPause = rdxzPause;
    this.rdxzStart = rdxzStart;
    this.rdxzStop = rdxzStop;
    this.rdxzTime = rdxzTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRdxzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRdxzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; parent only supplies layout params, and attaching is
    // done separately so bind always receives the inflated layout root rather than the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_rdxz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRdxzBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the code after the labeled block can report which
    // one was missing; if lin is present but rdxz_area is absent, id still equals R.id.rdxz_area
    // at the break.
    int id;
    missingId: {
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.rdxz_area;
      TextView rdxzArea = ViewBindings.findChildViewById(rootView, id);
      if (rdxzArea == null) {
        break missingId;
      }

      id = R.id.rdxz_distance;
      TextView rdxzDistance = ViewBindings.findChildViewById(rootView, id);
      if (rdxzDistance == null) {
        break missingId;
      }

      id = R.id.rdxz_pause;
      TextView rdxzPause = ViewBindings.findChildViewById(rootView, id);
      if (rdxzPause == null) {
        break missingId;
      }

      id = R.id.rdxz_start;
      TextView rdxzStart = ViewBindings.findChildViewById(rootView, id);
      if (rdxzStart == null) {
        break missingId;
      }

      id = R.id.rdxz_stop;
      TextView rdxzStop = ViewBindings.findChildViewById(rootView, id);
      if (rdxzStop == null) {
        break missingId;
      }

      id = R.id.rdxz_time;
      TextView rdxzTime = ViewBindings.findChildViewById(rootView, id);
      if (rdxzTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new LayoutRdxzBinding((RelativeLayout) rootView, lin, rdxzArea, rdxzDistance,
          rdxzPause, rdxzStart, rdxzStop, rdxzTime);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.solviza.argc:id/rdxz_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
