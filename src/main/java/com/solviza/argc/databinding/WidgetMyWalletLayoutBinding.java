/*
 * Gives callers typed references to the wallet widget's money frame, three image views and three
 * text views. inflate adds the layout's views directly into a required parent and binds that
 * parent, so the parent serves as the root. bind resolves the seven ids in a fixed order and
 * builds the holder only when all are present. Otherwise it throws, naming the first id that was
 * missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

import java.util.Objects;

public final class WidgetMyWalletLayoutBinding implements ViewBinding {
  /**
   * Holds the parent from inflate or the view passed to bind; the seven fields below are found
   * under it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flMoney;

  @NonNull
  public final ImageView iMoneyShowOrHideIv;

  @NonNull
  public final ImageView iPassWordIv;

  @NonNull
  public final ImageView iWalletIv;

  @NonNull
  public final TextView iWalletLableTv;

  @NonNull
  public final TextView iWalletMoneyTv;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private WidgetMyWalletLayoutBinding(@NonNull View rootView, @NonNull FrameLayout flMoney,
      @NonNull ImageView iMoneyShowOrHideIv, @NonNull ImageView iPassWordIv,
      @NonNull ImageView iWalletIv, @NonNull TextView iWalletLableTv,
      @NonNull TextView iWalletMoneyTv, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.flMoney = flMoney;
    this.iMoneyShowOrHideIv = iMoneyShowOrHideIv;
    this.iPassWordIv = iPassWordIv;
    this.iWalletIv = iWalletIv;
    this.iWalletLableTv = iWalletLableTv;
    this.iWalletMoneyTv = iWalletMoneyTv;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views unattached, so it is rejected here with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a root given, the inflater attaches the views to parent and returns parent, so the
    // result is not needed.
    inflater.inflate(R.layout.widget_my_wallet_layout, parent);
    // Binding the parent finds the children that were just added to it.
    return bind(parent);
  }

  @NonNull
  public static WidgetMyWalletLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being resolved so the error path can name it.
    int id;
    // Any null result breaks here, skipping later lookups; the first missing id in this order is
    // the one reported.
    missingId: {
      // The resource id is fl_money while the field is flMoney; only the layout id has to match.
      id = R.id.fl_money;
      FrameLayout flMoney = ViewBindings.findChildViewById(rootView, id);
      if (flMoney == null) {
        break missingId;
      }

      id = R.id.iMoneyShowOrHideIv;
      // The expected class is inferred from the variable, so a view with this id of another class
      // throws a ClassCastException at this assignment.
      ImageView iMoneyShowOrHideIv = ViewBindings.findChildViewById(rootView, id);
      if (iMoneyShowOrHideIv == null) {
        break missingId;
      }

      id = R.id.iPassWordIv;
      ImageView iPassWordIv = ViewBindings.findChildViewById(rootView, id);
      if (iPassWordIv == null) {
        break missingId;
      }

      id = R.id.iWalletIv;
      ImageView iWalletIv = ViewBindings.findChildViewById(rootView, id);
      if (iWalletIv == null) {
        break missingId;
      }

      id = R.id.iWalletLableTv;
      TextView iWalletLableTv = ViewBindings.findChildViewById(rootView, id);
      if (iWalletLableTv == null) {
        break missingId;
      }

      id = R.id.iWalletMoneyTv;
      TextView iWalletMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (iWalletMoneyTv == null) {
        break missingId;
      }

      // Uses the id tv_empty, the same resource name the credit-loan widget looks up for its
      // tvEmpty.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new WidgetMyWalletLayoutBinding(rootView, flMoney, iMoneyShowOrHideIv, iPassWordIv,
          iWalletIv, iWalletLableTv, iWalletMoneyTv, tvEmpty);
    }
    // getResourceName turns the numeric id into its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
