/*
 * Gives null-checked, typed access to the item_remote_learn_fist layout, whose root is a CardView
 * holding three ImageViews and three TextViews. inflate creates the layout and delegates to bind.
 * bind looks up each required child in a fixed order and builds the binding only when all six are
 * found.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemRemoteLearnFistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReadNum;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private ItemRemoteLearnFistBinding(@NonNull CardView rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReadNum, @NonNull ImageView ivShow, @NonNull TextView tvReadNum,
      @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivReadNum = ivReadNum;
    this.ivShow = ivShow;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteLearnFistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteLearnFistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params apply, then attaches manually
    // only when asked.
    View root = inflater.inflate(R.layout.item_remote_learn_fist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteLearnFistBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first child that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; success
    // returns from inside it.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivReadNum;
      ImageView ivReadNum = ViewBindings.findChildViewById(rootView, id);
      if (ivReadNum == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException.
      return new ItemRemoteLearnFistBinding((CardView) rootView, ivPlay, ivReadNum, ivShow,
          tvReadNum, tvTitle, tvTop);
    }
    // getResourceName produces a readable name such as package:id/tvTitle for the error message,
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
