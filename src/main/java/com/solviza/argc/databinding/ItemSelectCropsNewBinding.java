/*
 * Wraps the item_select_crops_new layout: a LinearLayout root with nine required descendants,
 * namely a ConstraintLayout, four ImageViews and four TextViews, each exposed as a final typed
 * field. The static inflate overloads inflate the layout and hand the root to bind. bind resolves
 * the nine children one at a time, in a fixed order, and only builds the binding when every one is
 * present; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemSelectCropsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivModeNext;

  @NonNull
  public final ImageView ivSpeciesDetailNext;

  @NonNull
  public final TextView tvAddCrop;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSpecies;

  @NonNull
  public final TextView tvSpeciesDetail;

  /**
   * Despite its tv prefix, this field is an ImageView. The view with id tv_species_next must
   * therefore be an ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvSpeciesNext;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned non-null
   * views; that is what backs the NonNull marks on the fields.
   */
  private ItemSelectCropsNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomBtn, @NonNull ImageView ivDelete,
      @NonNull ImageView ivModeNext, @NonNull ImageView ivSpeciesDetailNext,
      @NonNull TextView tvAddCrop, @NonNull TextView tvMode, @NonNull TextView tvSpecies,
      @NonNull TextView tvSpeciesDetail, @NonNull ImageView tvSpeciesNext) {
    this.rootView = rootView;
    this.clBottomBtn = clBottomBtn;
    this.ivDelete = ivDelete;
    this.ivModeNext = ivModeNext;
    this.ivSpeciesDetailNext = ivSpeciesDetailNext;
    this.tvAddCrop = tvAddCrop;
    this.tvMode = tvMode;
    this.tvSpecies = tvSpecies;
    this.tvSpeciesDetail = tvSpeciesDetail;
    this.tvSpeciesNext = tvSpeciesNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCropsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCropsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attach stays false so the returned view is the
    // item root, not the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_crops_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCropsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step first stores the id, then looks it up, and breaks out on null. Example: if
    // clBottomBtn through tv_mode exist but tv_species is absent, the loop breaks with id equal to
    // R.id.tv_species, and the lookups after it are skipped.
    missingId: {
      id = R.id.clBottomBtn;
      ConstraintLayout clBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_mode_next;
      ImageView ivModeNext = ViewBindings.findChildViewById(rootView, id);
      if (ivModeNext == null) {
        break missingId;
      }

      id = R.id.iv_species_detail_next;
      ImageView ivSpeciesDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeciesDetailNext == null) {
        break missingId;
      }

      id = R.id.tv_add_crop;
      TextView tvAddCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCrop == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_species;
      TextView tvSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecies == null) {
        break missingId;
      }

      id = R.id.tv_species_detail;
      TextView tvSpeciesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesDetail == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means every child was found.
      id = R.id.tv_species_next;
      ImageView tvSpeciesNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciesNext == null) {
        break missingId;
      }

      return new ItemSelectCropsNewBinding((LinearLayout) rootView, clBottomBtn, ivDelete,
          ivModeNext, ivSpeciesDetailNext, tvAddCrop, tvMode, tvSpecies, tvSpeciesDetail,
          tvSpeciesNext);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
