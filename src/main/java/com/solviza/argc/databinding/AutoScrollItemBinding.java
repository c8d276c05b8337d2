/*
 * Binds the auto_scroll_item layout, whose root is a HorizontalScrollView, to a typed object
 * exposing that scroll view and its content TextView. inflate creates the layout and passes the
 * root to bind, which requires the tv_content child.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class AutoScrollItemBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * This is the same object as the root, set by the cast in bind.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView tvContent;

  private AutoScrollItemBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_scroll_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before the labeled block, so a root of another type fails with
   * ClassCastException before the child lookup.
   */
  @NonNull
  public static AutoScrollItemBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below when the required child view is missing.
    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView;

    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new AutoScrollItemBinding((HorizontalScrollView) rootView, horizontalScrollView,
          tvContent);
    }
    // This is reached only when tv_content is not found under the root; its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
