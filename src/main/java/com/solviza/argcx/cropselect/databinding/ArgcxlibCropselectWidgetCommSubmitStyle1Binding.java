/*
 * Binds the submit-bar layout, which puts its views straight into a caller-given parent. inflate
 * inflates them into that parent and then binds against the parent itself, so getRoot returns the
 * caller's ViewGroup rather than a view of its own. bind requires bt_confirm_bg,
 * comm_submit_bt_confirm and comm_submit_bt_del, checked in that order.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;

import java.util.Objects;

public final class ArgcxlibCropselectWidgetCommSubmitStyle1Binding implements ViewBinding {
  /**
   * A plain View with no cast: after inflate it is the parent that received the layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btConfirmBg;

  @NonNull
  public final TextView commSubmitBtConfirm;

  @NonNull
  public final TextView commSubmitBtDel;

  private ArgcxlibCropselectWidgetCommSubmitStyle1Binding(@NonNull View rootView,
      @NonNull ImageView btConfirmBg, @NonNull TextView commSubmitBtConfirm,
      @NonNull TextView commSubmitBtDel) {
    this.rootView = rootView;
    this.btConfirmBg = btConfirmBg;
    this.commSubmitBtConfirm = commSubmitBtConfirm;
    this.commSubmitBtDel = commSubmitBtDel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectWidgetCommSubmitStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before anything is inflated,
    // since this layout has no root of its own to return without a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches, so the layout's views end up as children of parent.
    inflater.inflate(R.layout.argcxlib_cropselect_widget_comm_submit_style1, parent);
    // The search runs over all of parent, so a view parent already held with one of these ids may
    // be found in place of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ArgcxlibCropselectWidgetCommSubmitStyle1Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bt_confirm_bg;
      ImageView btConfirmBg = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmBg == null) {
        break missingId;
      }

      id = R.id.comm_submit_bt_confirm;
      TextView commSubmitBtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (commSubmitBtConfirm == null) {
        break missingId;
      }

      id = R.id.comm_submit_bt_del;
      TextView commSubmitBtDel = ViewBindings.findChildViewById(rootView, id);
      if (commSubmitBtDel == null) {
        break missingId;
      }

      return new ArgcxlibCropselectWidgetCommSubmitStyle1Binding(rootView, btConfirmBg,
          commSubmitBtConfirm, commSubmitBtDel);
    }
    // Reached on the first id not found, e.g. comm_submit_bt_del when the two earlier views exist;
    // the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
