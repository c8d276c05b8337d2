/*
 * Gives typed access to the survey selection bar: a LinearLayout root holding five ImageViews,
 * five child LinearLayouts and five TextViews, named for farm, land, personnel, survey and time.
 * inflate builds the tree and hands the root to bind. bind resolves the fifteen children by id and
 * takes the root itself as llBar. Lookups run in field order, images first, then layouts, then
 * texts. The first absent id aborts with a NullPointerException naming it, so every field of a
 * returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class LayoutSurveySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllFarm;

  @NonNull
  public final ImageView ivAllLand;

  @NonNull
  public final ImageView ivAllPersonnel;

  @NonNull
  public final ImageView ivSurvey;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llAllFarm;

  @NonNull
  public final LinearLayout llAllLand;

  @NonNull
  public final LinearLayout llAllPersonnel;

  /**
   * Refers to the same object as rootView; it is never searched for among the children.
   */
  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llSurvey;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAllFarm;

  @NonNull
  public final TextView tvAllLand;

  @NonNull
  public final TextView tvAllPersonnel;

  @NonNull
  public final TextView tvSurvey;

  @NonNull
  public final TextView tvTime;

  /**
   * The argument order matches the field order and the order bind passes them. Many parameters
   * share a type, so a swapped pair would still compile.
   */
  private LayoutSurveySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllFarm,
      @NonNull ImageView ivAllLand, @NonNull ImageView ivAllPersonnel, @NonNull ImageView ivSurvey,
      @NonNull ImageView ivTime, @NonNull LinearLayout llAllFarm, @NonNull LinearLayout llAllLand,
      @NonNull LinearLayout llAllPersonnel, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llSurvey, @NonNull LinearLayout llTime, @NonNull TextView tvAllFarm,
      @NonNull TextView tvAllLand, @NonNull TextView tvAllPersonnel, @NonNull TextView tvSurvey,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAllFarm = ivAllFarm;
    this.ivAllLand = ivAllLand;
    this.ivAllPersonnel = ivAllPersonnel;
    this.ivSurvey = ivSurvey;
    this.ivTime = ivTime;
    this.llAllFarm = llAllFarm;
    this.llAllLand = llAllLand;
    this.llAllPersonnel = llAllPersonnel;
    this.llBar = llBar;
    this.llSurvey = llSurvey;
    this.llTime = llTime;
    this.tvAllFarm = tvAllFarm;
    this.tvAllLand = tvAllLand;
    this.tvAllPersonnel = tvAllPersonnel;
    this.tvSurvey = tvSurvey;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching so bind receives this
    // layout's root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_survey_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveySelectBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so after a break it is the first one not found; a tree
    // lacking ll_survey but holding every earlier view reports R.id.ll_survey.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, so the root's own id is never matched
      // by these lookups.
      id = R.id.iv_all_farm;
      ImageView ivAllFarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAllFarm == null) {
        break missingId;
      }

      id = R.id.iv_all_land;
      ImageView ivAllLand = ViewBindings.findChildViewById(rootView, id);
      if (ivAllLand == null) {
        break missingId;
      }

      id = R.id.iv_all_personnel;
      ImageView ivAllPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (ivAllPersonnel == null) {
        break missingId;
      }

      id = R.id.iv_survey;
      ImageView ivSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ivSurvey == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_all_farm;
      LinearLayout llAllFarm = ViewBindings.findChildViewById(rootView, id);
      if (llAllFarm == null) {
        break missingId;
      }

      id = R.id.ll_all_land;
      LinearLayout llAllLand = ViewBindings.findChildViewById(rootView, id);
      if (llAllLand == null) {
        break missingId;
      }

      id = R.id.ll_all_personnel;
      LinearLayout llAllPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (llAllPersonnel == null) {
        break missingId;
      }

      // The root view itself is the ll_bar layout.
      LinearLayout llBar = (LinearLayout) rootView;

      id = R.id.ll_survey;
      LinearLayout llSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llSurvey == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_all_farm;
      TextView tvAllFarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFarm == null) {
        break missingId;
      }

      id = R.id.tv_all_land;
      TextView tvAllLand = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLand == null) {
        break missingId;
      }

      id = R.id.tv_all_personnel;
      TextView tvAllPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_survey;
      TextView tvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvSurvey == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; llBar and rootView are passed as the same object.
      return new LayoutSurveySelectBinding((LinearLayout) rootView, ivAllFarm, ivAllLand,
          ivAllPersonnel, ivSurvey, ivTime, llAllFarm, llAllLand, llAllPersonnel, llBar, llSurvey,
          llTime, tvAllFarm, tvAllLand, tvAllPersonnel, tvSurvey, tvTime);
    }
    // Reached only through a break, as the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
