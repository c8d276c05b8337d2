/*
 * View-binding holder for patrol_land_menu: a ConstraintLayout root with three TextViews whose ids
 * end in all, solved and unsolved. inflate creates the tree and delegates to bind. bind finds each
 * TextView by id in a fixed order and throws, naming the first one absent. A returned instance
 * therefore always has all three fields set.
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

public final class PatrolLandMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patrolLandMenuAll;

  @NonNull
  public final TextView patrolLandMenuSolved;

  @NonNull
  public final TextView patrolLandMenuUnsolved;

  private PatrolLandMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patrolLandMenuAll, @NonNull TextView patrolLandMenuSolved,
      @NonNull TextView patrolLandMenuUnsolved) {
    this.rootView = rootView;
    this.patrolLandMenuAll = patrolLandMenuAll;
    this.patrolLandMenuSolved = patrolLandMenuSolved;
    this.patrolLandMenuUnsolved = patrolLandMenuUnsolved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolLandMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolLandMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the view is added at most once, then adds it by hand. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.patrol_land_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolLandMenuBinding bind(@NonNull View rootView) {
    int id;
    // Example: with patrol_land_menu_all present but patrol_land_menu_solved absent, the second
    // check breaks out and id holds R.id.patrol_land_menu_solved. The third id is never looked up.
    missingId: {
      id = R.id.patrol_land_menu_all;
      TextView patrolLandMenuAll = ViewBindings.findChildViewById(rootView, id);
      if (patrolLandMenuAll == null) {
        break missingId;
      }

      id = R.id.patrol_land_menu_solved;
      TextView patrolLandMenuSolved = ViewBindings.findChildViewById(rootView, id);
      if (patrolLandMenuSolved == null) {
        break missingId;
      }

      id = R.id.patrol_land_menu_unsolved;
      TextView patrolLandMenuUnsolved = ViewBindings.findChildViewById(rootView, id);
      if (patrolLandMenuUnsolved == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found; a root of another class fails the cast.
      return new PatrolLandMenuBinding((ConstraintLayout) rootView, patrolLandMenuAll,
          patrolLandMenuSolved, patrolLandMenuUnsolved);
    }
    // The resource name is appended to a fixed prefix, and the error is thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
