/*
 * Wraps item_farmer_show_detail, whose root is itself a FarmerShowDetailView, and holds no child
 * views. The inflate overloads end in bind, which checks the view for null and casts it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.activity.show.FarmerShowDetailView;
import com.solviza.argc.R;

public final class ItemFarmerShowDetailBinding implements ViewBinding {
  @NonNull
  private final FarmerShowDetailView rootView;

  private ItemFarmerShowDetailBinding(@NonNull FarmerShowDetailView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FarmerShowDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_farmer_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerShowDetailBinding bind(@NonNull View rootView) {
    // This check turns a null argument into an NPE named "rootView" before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ItemFarmerShowDetailBinding((FarmerShowDetailView) rootView);
  }
}
