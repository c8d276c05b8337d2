/*
 * Binds farmwork_records_list_filtrate_pro_layout: a LinearLayout root with two farm rows, each a
 * RelativeLayout and a TextView, exposed as final fields. The inflate overloads create the views
 * and pass them to bind. bind resolves the four children by id in declaration order and fails fast
 * if one is absent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class FarmworkRecordsListFiltrateProLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llFarm;

  @NonNull
  public final RelativeLayout llFarm2;

  @NonNull
  public final TextView tvFarm;

  @NonNull
  public final TextView tvFarm2;

  private FarmworkRecordsListFiltrateProLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llFarm, @NonNull RelativeLayout llFarm2, @NonNull TextView tvFarm,
      @NonNull TextView tvFarm2) {
    this.rootView = rootView;
    this.llFarm = llFarm;
    this.llFarm2 = llFarm2;
    this.tvFarm = tvFarm;
    this.tvFarm2 = tvFarm2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmworkRecordsListFiltrateProLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmworkRecordsListFiltrateProLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding to parent happens below only when asked, and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.farmwork_records_list_filtrate_pro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmworkRecordsListFiltrateProLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still holding its resource id. For example, if only
    // tv_farm2 is absent, the message names tv_farm2 after the first three lookups succeed.
    missingId: {
      id = R.id.ll_farm;
      RelativeLayout llFarm = ViewBindings.findChildViewById(rootView, id);
      if (llFarm == null) {
        break missingId;
      }

      id = R.id.ll_farm2;
      RelativeLayout llFarm2 = ViewBindings.findChildViewById(rootView, id);
      if (llFarm2 == null) {
        break missingId;
      }

      id = R.id.tv_farm;
      TextView tvFarm = ViewBindings.findChildViewById(rootView, id);
      if (tvFarm == null) {
        break missingId;
      }

      id = R.id.tv_farm2;
      TextView tvFarm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFarm2 == null) {
        break missingId;
      }

      return new FarmworkRecordsListFiltrateProLayoutBinding((LinearLayout) rootView, llFarm,
          llFarm2, tvFarm, tvFarm2);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
