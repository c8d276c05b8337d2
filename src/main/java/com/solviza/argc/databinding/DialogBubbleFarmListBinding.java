/*
 * Plain view binding for R.layout.dialog_bubble_farm_list, whose root is a BubbleLayout holding a
 * RecyclerView. inflate inflates without attaching, adds the view to the parent only when asked,
 * then calls bind, which checks for the list and wraps the views.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.ui.pro.personnel.view.BubbleLayout;

public final class DialogBubbleFarmListBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final BubbleLayout bubbleView;

  @NonNull
  public final RecyclerView recyclerviewList;

  private DialogBubbleFarmListBinding(@NonNull BubbleLayout rootView,
      @NonNull BubbleLayout bubbleView, @NonNull RecyclerView recyclerviewList) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
    this.recyclerviewList = recyclerviewList;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBubbleFarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBubbleFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bubble_farm_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBubbleFarmListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_list;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        // If no list has this id, control leaves the block and a NullPointerException naming the
        // id's resource is thrown.
        break missingId;
      }

      // The root itself is the bubble view; a root of any other type fails this cast.
      BubbleLayout bubbleView = (BubbleLayout) rootView;

      return new DialogBubbleFarmListBinding((BubbleLayout) rootView, bubbleView, recyclerviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
