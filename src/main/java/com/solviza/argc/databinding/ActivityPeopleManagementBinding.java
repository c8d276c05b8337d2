/*
 * Holds the four views of the activity_people_management layout under a LinearLayout root: a
 * create ImageView, a RecyclerView, a SideBar from the personnel view package and a letter
 * TextView. inflate builds the tree and calls bind, which finds each child by id. bind constructs
 * the holder only when all four exist, so the final fields are non-null afterwards. A missing id
 * makes bind throw with that id's resource name instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.ui.pro.personnel.view.SideBar;

public final class ActivityPeopleManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final RecyclerView recyclerPeople;

  /**
   * The project's SideBar view. The lookup result is cast to this type on assignment, so a
   * different class under sideBar fails in bind.
   */
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvLetter;

  private ActivityPeopleManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreate, @NonNull RecyclerView recyclerPeople,
      @NonNull SideBar sideBar, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.ivCreate = ivCreate;
    this.recyclerPeople = recyclerPeople;
    this.sideBar = sideBar;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done manually below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_people_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleManagementBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Labeled block: the first null lookup breaks out with id still set to the missing view, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_create;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.recycler_people;
      RecyclerView recyclerPeople = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPeople == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot; otherwise this cast throws after all
      // four children were found.
      return new ActivityPeopleManagementBinding((LinearLayout) rootView, ivCreate, recyclerPeople,
          sideBar, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
