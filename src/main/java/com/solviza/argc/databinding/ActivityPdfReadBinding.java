/*
 * Holds direct references to the views of the activity_pdf_read layout: a TabLayout, a back
 * TextView and a ViewPager2 under a ConstraintLayout root. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by id and only then builds
 * the holder, so callers use the public fields instead of repeated findViewById calls. A tree
 * lacking any of the three ids makes bind throw instead of returning a partly filled holder.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solviza.argc.R;

public final class ActivityPdfReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager2 viewPagers;

  private ActivityPdfReadBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBack, @NonNull ViewPager2 viewPagers) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
    this.viewPagers = viewPagers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfReadBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Labeled block: the first lookup that returns null breaks out and skips the rest, so the
    // exception below names only the first missing id in this order.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.viewPagers;
      ViewPager2 viewPagers = ViewBindings.findChildViewById(rootView, id);
      if (viewPagers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // three children were found.
      return new ActivityPdfReadBinding((ConstraintLayout) rootView, tabLayout, tvBack,
          viewPagers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
