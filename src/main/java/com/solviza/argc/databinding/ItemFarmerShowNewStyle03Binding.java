/*
 * Gives typed access to the views of the item_farmer_show_new_style03 layout, whose root is a
 * LinearLayout. inflate builds the view tree and can attach it to a parent, then hands the root to
 * bind. bind finds each child by id and builds the binding only when every child is present.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Each instance
 * is immutable once built and keeps the root and every child view it found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;

public final class ItemFarmerShowNewStyle03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind casts the root view itself to LinearLayout, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout iCardLayout;

  @NonNull
  public final ShapeableImageView iHeadIv;

  @NonNull
  public final TextView iLikeTv;

  @NonNull
  public final TextView iMsgTv;

  @NonNull
  public final TextView iPersonTv;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView playerTv;

  @NonNull
  public final TextView topTitleTv;

  /**
   * Private, so every instance comes from bind and exists only after all seven child lookups
   * succeeded.
   */
  private ItemFarmerShowNewStyle03Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iCardLayout, @NonNull ShapeableImageView iHeadIv,
      @NonNull TextView iLikeTv, @NonNull TextView iMsgTv, @NonNull TextView iPersonTv,
      @NonNull ShapeableImageView iv, @NonNull ImageView playerTv, @NonNull TextView topTitleTv) {
    this.rootView = rootView;
    this.iCardLayout = iCardLayout;
    this.iHeadIv = iHeadIv;
    this.iLikeTv = iLikeTv;
    this.iMsgTv = iMsgTv;
    this.iPersonTv = iPersonTv;
    this.iv = iv;
    this.playerTv = playerTv;
    this.topTitleTv = topTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's XML layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ItemFarmerShowNewStyle03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerShowNewStyle03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than the parent, while parent
    // still supplies layout params; attaching is done separately below. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_farmer_show_new_style03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerShowNewStyle03Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still holds
    // the id of the view that was not found.
    missingId: {
      // Throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout iCardLayout = (LinearLayout) rootView;

      id = R.id.iHeadIv;
      ShapeableImageView iHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (iHeadIv == null) {
        break missingId;
      }

      id = R.id.iLikeTv;
      TextView iLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (iLikeTv == null) {
        break missingId;
      }

      id = R.id.iMsgTv;
      TextView iMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (iMsgTv == null) {
        break missingId;
      }

      id = R.id.iPersonTv;
      TextView iPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (iPersonTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.playerTv;
      ImageView playerTv = ViewBindings.findChildViewById(rootView, id);
      if (playerTv == null) {
        break missingId;
      }

      id = R.id.topTitleTv;
      TextView topTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTv == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned non-null views.
      return new ItemFarmerShowNewStyle03Binding((LinearLayout) rootView, iCardLayout, iHeadIv,
          iLikeTv, iMsgTv, iPersonTv, iv, playerTv, topTitleTv);
    }
    // getResourceName turns the int id into its full resource name. For example, if iMsgTv is
    // absent, the lookups for iHeadIv and iLikeTv pass, id is R.id.iMsgTv at the break, and the
    // message ends with that name. Views after it are never checked, so only the first missing one
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
