/*
 * Binds the item_empty_func_layout layout: a LinearLayout root, exposed both by getRoot and as
 * llEmptyNew, holding an image and a text view. inflate creates the tree and calls bind, which
 * checks the image first and the text second. A binding is returned only when both are found;
 * otherwise it throws a NullPointerException naming the missing id.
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

public final class ItemEmptyFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyNew;

  @NonNull
  public final TextView tvEmpty;

  private ItemEmptyFuncLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmptyNew, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmptyNew = llEmptyNew;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyFuncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_func_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // llEmptyNew is the root view cast to LinearLayout, not a looked-up child, so it needs no
      // null check and it is the same object that getRoot returns.
      LinearLayout llEmptyNew = (LinearLayout) rootView;

      // tv_empty is searched only after iv_empty has been found. With both missing, the error
      // names iv_empty.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast twice, here and for llEmptyNew, and both casts give the same LinearLayout
      // reference.
      return new ItemEmptyFuncLayoutBinding((LinearLayout) rootView, ivEmpty, llEmptyNew, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
