/*
 * Holds direct references to the root ConstraintLayout and the single month TextView of the
 * farm_growth_list_item_view_title layout. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up the TextView by id and builds the holder, so callers read
 * farmGrowthListItemMonth instead of searching the view tree.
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

public final class FarmGrowthListItemViewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView farmGrowthListItemMonth;

  private FarmGrowthListItemViewTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView farmGrowthListItemMonth) {
    this.rootView = rootView;
    this.farmGrowthListItemMonth = farmGrowthListItemMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmGrowthListItemViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmGrowthListItemViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind receives the new root itself. Attaching
    // happens afterwards through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.farm_growth_list_item_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmGrowthListItemViewTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the labeled block skips the return and reaches the throw, so a layout without the
    // month id fails here at bind time rather than on first use of the field.
    missingId: {
      id = R.id.farm_growth_list_item_month;
      TextView farmGrowthListItemMonth = ViewBindings.findChildViewById(rootView, id);
      if (farmGrowthListItemMonth == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw.
      return new FarmGrowthListItemViewTitleBinding((ConstraintLayout) rootView,
          farmGrowthListItemMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
