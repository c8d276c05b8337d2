/*
 * Holds typed references to the six child views of the table-select settings layout, whose root is
 * a ConstraintLayout, among them a FlowLayout and the FrameLayout tabparent. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves loading, subTitle, table,
 * tableHint, tabparent and title in that order; the first one not found ends the search and is
 * named in a NullPointerException. Only when every view is present does bind cast the root and
 * build the binding.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ArgcxlibCropselectMpCommonViewSettingsTableSelectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loading;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final FlowLayout table;

  @NonNull
  public final TextView tableHint;

  @NonNull
  public final FrameLayout tabparent;

  @NonNull
  public final AppCompatTextView title;

  private ArgcxlibCropselectMpCommonViewSettingsTableSelectBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView loading,
      @NonNull AppCompatTextView subTitle, @NonNull FlowLayout table, @NonNull TextView tableHint,
      @NonNull FrameLayout tabparent, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.loading = loading;
    this.subTitle = subTitle;
    this.table = table;
    this.tableHint = tableHint;
    this.tabparent = tabparent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Worked case: if loading and subTitle are found but table is not, id still holds R.id.table
   * when the block is left, so the error names table, and tableHint, tabparent and title are never
   * looked up.
   */
  @NonNull
  public static ArgcxlibCropselectMpCommonViewSettingsTableSelectBinding bind(
      @NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.table;
      FlowLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tableHint;
      TextView tableHint = ViewBindings.findChildViewById(rootView, id);
      if (tableHint == null) {
        break missingId;
      }

      id = R.id.tabparent;
      FrameLayout tabparent = ViewBindings.findChildViewById(rootView, id);
      if (tabparent == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the searched root is not a ConstraintLayout, even
      // though every child was found.
      return new ArgcxlibCropselectMpCommonViewSettingsTableSelectBinding(
          (ConstraintLayout) rootView, loading, subTitle, table, tableHint, tabparent, title);
    }
    // getResourceName returns the package:id/entry form, so the message carries the full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonViewSettingsTableSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching; the inflated root then has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonViewSettingsTableSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and addView
    // below attaches it when asked. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_mp_common_view_settings_table_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
