/*
 * View-binding holder for item_market_situation_layout_1, with no data-binding variables or dirty
 * flags. inflate inflates the layout, adds it to the parent if asked, and hands the root to bind.
 * bind then looks up each required child by id in a fixed order and builds an immutable holder.
 * The first id not found ends the lookup and is reported in a NullPointerException, so a layout
 * lacking any of the five views fails at bind time. The root must be a LinearLayout and serves as
 * both rootView and iRootLayout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemMarketSituationLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iCropLayout;

  @NonNull
  public final TextView iCropTv;

  @NonNull
  public final TextView iLocationTv;

  @NonNull
  public final TextView iPriceStateTv;

  @NonNull
  public final TextView iPriceTv;

  @NonNull
  public final LinearLayout iRootLayout;

  private ItemMarketSituationLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iCropLayout, @NonNull TextView iCropTv, @NonNull TextView iLocationTv,
      @NonNull TextView iPriceStateTv, @NonNull TextView iPriceTv,
      @NonNull LinearLayout iRootLayout) {
    this.rootView = rootView;
    this.iCropLayout = iCropLayout;
    this.iCropTv = iCropTv;
    this.iLocationTv = iLocationTv;
    this.iPriceStateTv = iPriceStateTv;
    this.iPriceTv = iPriceTv;
    this.iRootLayout = iRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSituationLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSituationLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the call returns the layout's own root rather
    // than the parent. Attaching is done separately with addView. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_market_situation_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSituationLayout1Binding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iCropLayout;
      // findChildViewById searches below rootView. Any null result jumps past the return to the
      // error at the end of the method.
      LinearLayout iCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (iCropLayout == null) {
        break missingId;
      }

      id = R.id.iCropTv;
      TextView iCropTv = ViewBindings.findChildViewById(rootView, id);
      if (iCropTv == null) {
        break missingId;
      }

      id = R.id.iLocationTv;
      TextView iLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (iLocationTv == null) {
        break missingId;
      }

      id = R.id.iPriceStateTv;
      TextView iPriceStateTv = ViewBindings.findChildViewById(rootView, id);
      if (iPriceStateTv == null) {
        break missingId;
      }

      id = R.id.iPriceTv;
      TextView iPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (iPriceTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. iRootLayout
      // and rootView end up as the same object.
      LinearLayout iRootLayout = (LinearLayout) rootView;

      return new ItemMarketSituationLayout1Binding((LinearLayout) rootView, iCropLayout, iCropTv,
          iLocationTv, iPriceStateTv, iPriceTv, iRootLayout);
    }
    // getResourceName returns the full "package:id/name" form. For example, if iPriceStateTv is
    // absent, the first three lookups succeed, id stays R.id.iPriceStateTv, and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
