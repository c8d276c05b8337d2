/*
 * Holds direct references to the views of a nutrient row layout: a label text, a value text, a
 * guideline, and top and bottom divider views under a ConstraintLayout root. inflate inflates
 * item_nutrient without attaching and adds it to the parent only when asked. bind resolves all
 * five children and either returns the filled holder or throws.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemNutrientBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewTopDivider;

  private ItemNutrientBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull TextView tvLabel, @NonNull TextView tvValue, @NonNull View viewBottomDivider,
      @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.viewBottomDivider = viewBottomDivider;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutrientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies the parent's layout parameters but leaves
    // the adding to the code below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nutrient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutrientBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a lookup returns null. id then still holds
    // that child's id, which the code after the block turns into a resource name for the
    // NullPointerException message. The order is guide_line, tv_label, tv_value,
    // view_bottom_divider, view_top_divider.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new ItemNutrientBinding((ConstraintLayout) rootView, guideLine, tvLabel, tvValue,
          viewBottomDivider, viewTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
