/*
 * View-binding holder for item_market_situation_layout_2, built exactly like
 * ItemMarketSituationLayout1Binding but for a different layout resource. inflate always inflates
 * detached, attaches by hand when asked, and then calls bind. bind resolves five children by id in
 * the order crop layout, crop text, location, price state, price, breaking to the error on the
 * first miss. The layout root is cast to LinearLayout and stored twice, as rootView and as
 * iRootLayout.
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

public final class ItemMarketSituationLayout2Binding implements ViewBinding {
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

  private ItemMarketSituationLayout2Binding(@NonNull LinearLayout rootView,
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
  public static ItemMarketSituationLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument overload means no parent and no attachment, so the caller owns placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSituationLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate hands back the layout root needed by bind.
    // A true value would return the parent instead.
    View root = inflater.inflate(R.layout.item_market_situation_layout_2, parent, false);
    if (attachToParent) {
      // The parent is annotated nullable, but this branch dereferences it, so attachToParent true
      // requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSituationLayout2Binding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it identifies the failing view when a lookup returns
    // null.
    int id;
    missingId: {
      id = R.id.iCropLayout;
      // Each null result breaks out of the labeled block. Views already found are discarded and no
      // binding is built.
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

      // A root that is not a LinearLayout fails with ClassCastException here rather than with the
      // missing-view error.
      LinearLayout iRootLayout = (LinearLayout) rootView;

      return new ItemMarketSituationLayout2Binding((LinearLayout) rootView, iCropLayout, iCropTv,
          iLocationTv, iPriceStateTv, iPriceTv, iRootLayout);
    }
    // The id's resource name goes into the exception text. For example, a layout without iCropTv
    // yields a message ending in that view's full "package:id/iCropTv" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
