/*
 * Wraps the settings table-select layout: a loading text, a subtitle, a FlowLayout named table, a
 * table hint, a FrameLayout named tabparent and a title. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and hand the root to bind. bind finds the
 * six children by id in a fixed order and throws on the first one absent. Callers reach the views
 * only through these final fields.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class MpCommonViewSettingsTableSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loading;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * Typed as the FlowLayout from the imported flowlayout library. The view with this id must be of
   * that class, or the assignment in bind fails.
   */
  @NonNull
  public final FlowLayout table;

  @NonNull
  public final TextView tableHint;

  @NonNull
  public final FrameLayout tabparent;

  @NonNull
  public final AppCompatTextView title;

  private MpCommonViewSettingsTableSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loading, @NonNull AppCompatTextView subTitle, @NonNull FlowLayout table,
      @NonNull TextView tableHint, @NonNull FrameLayout tabparent,
      @NonNull AppCompatTextView title) {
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

  @NonNull
  public static MpCommonViewSettingsTableSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpCommonViewSettingsTableSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind expects.
    // Attaching to a null parent when attachToParent is true throws at addView.
    View root = inflater.inflate(R.layout.mp_common_view_settings_table_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpCommonViewSettingsTableSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order of lookups: loading, subTitle, table, tableHint, tabparent, title. For example, if
    // only tabparent is missing, the first four succeed, id becomes R.id.tabparent, and the break
    // reports that name.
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

      // Builds the binding only after all six views are non-null. The root cast requires a
      // ConstraintLayout root.
      return new MpCommonViewSettingsTableSelectBinding((ConstraintLayout) rootView, loading,
          subTitle, table, tableHint, tabparent, title);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
