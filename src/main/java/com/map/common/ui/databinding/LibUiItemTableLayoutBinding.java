/*
 * Holds the ConstraintLayout root of lib_ui_item_table_layout together with four text views: a
 * sort position, a name, a money value and a new-farm text. inflate always inflates without
 * attaching and, only if asked, adds the root to the parent itself; it then hands the root to
 * bind. bind looks up each required view in a fixed order and throws as soon as one is absent, so
 * a returned instance always has every field filled.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.map.common.ui.R;

/**
 * View binding for lib_ui_item_table_layout.
 */
public final class LibUiItemTableLayoutBinding implements ViewBinding {
  /**
   * This is the same object as clAllBg, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewFarm;

  @NonNull
  public final TextView tvSort;

  private LibUiItemTableLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAllBg, @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNewFarm, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.clAllBg = clAllBg;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNewFarm = tvNewFarm;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiItemTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiItemTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.lib_ui_item_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiItemTableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still holds the id that failed, so only the
    // first missing view is reported. For example, if tv_name is absent, tv_new_farm and tv_sort
    // are never looked up.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_farm;
      TextView tvNewFarm = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFarm == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // rootView is passed twice because clAllBg is the root itself. Both casts assume the root is
      // a ConstraintLayout.
      return new LibUiItemTableLayoutBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvMoney, tvName, tvNewFarm, tvSort);
    }
    // getResourceName expands the numeric id into its package:type/name form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
