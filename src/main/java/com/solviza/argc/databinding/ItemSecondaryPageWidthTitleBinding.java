/*
 * Wraps the item_secondary_page_width_title layout so callers get its ConstraintLayout root, a
 * plain View and a TextView as final typed fields. Both inflate overloads end in bind, which finds
 * each required child by id and throws a NullPointerException naming the first one that is
 * missing.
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

public final class ItemSecondaryPageWidthTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemFourLine;

  @NonNull
  public final TextView itemFourTitle;

  private ItemSecondaryPageWidthTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemFourLine, @NonNull TextView itemFourTitle) {
    this.rootView = rootView;
    this.itemFourLine = itemFourLine;
    this.itemFourTitle = itemFourTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondaryPageWidthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryPageWidthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is done by hand,
    // so bind always receives the inflated root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_secondary_page_width_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondaryPageWidthTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // itemFourLine is typed as plain View, so any kind of view carrying this id satisfies the
      // lookup; only a null result stops the bind.
      id = R.id.item_four_line;
      View itemFourLine = ViewBindings.findChildViewById(rootView, id);
      if (itemFourLine == null) {
        break missingId;
      }

      id = R.id.item_four_title;
      TextView itemFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFourTitle == null) {
        break missingId;
      }

      // bind must be given the layout's own root: the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ItemSecondaryPageWidthTitleBinding((ConstraintLayout) rootView, itemFourLine,
          itemFourTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
