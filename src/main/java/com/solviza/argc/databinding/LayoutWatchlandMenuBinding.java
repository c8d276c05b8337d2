/*
 * Gives typed access to the watchland menu layout: a LinearLayout root and three TextViews. Both
 * inflate overloads end in bind, which requires all three ids and a LinearLayout root before the
 * private constructor runs.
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

/**
 * This class holds a reference to the root {@link android.view.View} within a binding file and
 * any {@link android.view.View}s with a defined ID.
 */
@SuppressWarnings("unused")
public final class LayoutWatchlandMenuBinding implements ViewBinding {
  /**
   * The root of the layout associated with this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnResolve;

  @NonNull
  public final TextView btnShare;

  /**
   * Callable only from bind, with all three views already checked for null.
   */
  private LayoutWatchlandMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnResolve, @NonNull TextView btnShare) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnResolve = btnResolve;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchlandMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchlandMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater; the addView below attaches instead and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_watchland_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchlandMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; with btn_delete present and btn_resolve missing, the
    // exception reports btn_resolve and btn_share is never searched.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_resolve;
      TextView btnResolve = ViewBindings.findChildViewById(rootView, id);
      if (btnResolve == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed, so a wrong root type throws ClassCastException
      // rather than the missing-view error.
      return new LayoutWatchlandMenuBinding((LinearLayout) rootView, btnDelete, btnResolve,
          btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
