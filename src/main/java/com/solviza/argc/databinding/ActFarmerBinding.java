/*
 * Wraps the act_farmer layout, rooted at a NestedScrollView, and exposes two add icons, the two
 * rows that hold them and two lists as fields. bind looks up all six children by id in a fixed
 * order and stops at the first one it cannot find, throwing with that id's name; inflate creates
 * the tree and then calls bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

/**
 * Fields are final and set once in the private constructor, so a binding always points at the
 * views found when it was created.
 */
public final class ActFarmerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAddFarming;

  @NonNull
  public final LinearLayout ivAddFarmingLl;

  @NonNull
  public final ImageView ivAddManager;

  @NonNull
  public final LinearLayout ivAddManagerLl;

  @NonNull
  public final RecyclerView lvManager;

  @NonNull
  public final RecyclerView lvOperator;

  private ActFarmerBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAddFarming,
      @NonNull LinearLayout ivAddFarmingLl, @NonNull ImageView ivAddManager,
      @NonNull LinearLayout ivAddManagerLl, @NonNull RecyclerView lvManager,
      @NonNull RecyclerView lvOperator) {
    this.rootView = rootView;
    this.ivAddFarming = ivAddFarming;
    this.ivAddFarmingLl = ivAddFarmingLl;
    this.ivAddManager = ivAddManager;
    this.ivAddManagerLl = ivAddManagerLl;
    this.lvManager = lvManager;
    this.lvOperator = lvOperator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller adds the root to a container
    // if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attach stays false; the view is then added
    // by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFarmerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup; a break skips the constructor call
    // and falls through to the error code below with id still holding the failed lookup's id.
    missingId: {
      id = R.id.iv_add_farming;
      ImageView ivAddFarming = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFarming == null) {
        break missingId;
      }

      id = R.id.iv_add_farming_ll;
      LinearLayout ivAddFarmingLl = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFarmingLl == null) {
        break missingId;
      }

      id = R.id.iv_add_manager;
      ImageView ivAddManager = ViewBindings.findChildViewById(rootView, id);
      if (ivAddManager == null) {
        break missingId;
      }

      id = R.id.iv_add_manager_ll;
      LinearLayout ivAddManagerLl = ViewBindings.findChildViewById(rootView, id);
      if (ivAddManagerLl == null) {
        break missingId;
      }

      id = R.id.lv_manager;
      RecyclerView lvManager = ViewBindings.findChildViewById(rootView, id);
      if (lvManager == null) {
        break missingId;
      }

      id = R.id.lv_operator;
      RecyclerView lvOperator = ViewBindings.findChildViewById(rootView, id);
      if (lvOperator == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast means this bind works only on a view tree whose root
      // is a NestedScrollView.
      return new ActFarmerBinding((NestedScrollView) rootView, ivAddFarming, ivAddFarmingLl,
          ivAddManager, ivAddManagerLl, lvManager, lvOperator);
    }
    // The exception names the resource, for example the iv_add_manager_ll entry if only that row
    // was missing, since the id variable still holds its value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
