/*
 * Wraps the item_secondary_page_width_sub_title layout so callers get its LinearLayout root, an
 * ImageView and a SexTextView as final typed fields instead of looking them up each time. Both
 * inflate overloads end in bind, which finds each required child by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.view.SexTextView;

public final class ItemSecondaryPageWidthSubTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iIvLine;

  @NonNull
  public final SexTextView itemFourTitle;

  private ItemSecondaryPageWidthSubTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iIvLine, @NonNull SexTextView itemFourTitle) {
    this.rootView = rootView;
    this.iIvLine = iIvLine;
    this.itemFourTitle = itemFourTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondaryPageWidthSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryPageWidthSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params size the root, while
    // inflate still returns the inflated root rather than the parent. When attachToParent is true,
    // parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_secondary_page_width_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondaryPageWidthSubTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and id always holds the id being tried, so if iIvLine is found
    // but item_four_title is not, the exception text names item_four_title.
    missingId: {
      id = R.id.iIvLine;
      ImageView iIvLine = ViewBindings.findChildViewById(rootView, id);
      if (iIvLine == null) {
        break missingId;
      }

      id = R.id.item_four_title;
      SexTextView itemFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFourTitle == null) {
        break missingId;
      }

      return new ItemSecondaryPageWidthSubTitleBinding((LinearLayout) rootView, iIvLine,
          itemFourTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
