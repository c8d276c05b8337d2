/*
 * Binds the three required children of the fragment_farm_list layout, whose RelativeLayout root
 * holds an image, a refresh layout and a list. inflate builds the tree and hands the root to bind.
 * bind checks the children in order and throws naming the first absent id; otherwise it builds the
 * object through the private constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;

public final class FragmentFarmListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddFarm;

  @NonNull
  public final SmartRefreshLayout refreshFarmList;

  @NonNull
  public final RecyclerView rvFarmList;

  private FragmentFarmListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddFarm,
      @NonNull SmartRefreshLayout refreshFarmList, @NonNull RecyclerView rvFarmList) {
    this.rootView = rootView;
    this.ivAddFarm = ivAddFarm;
    this.refreshFarmList = refreshFarmList;
    this.rvFarmList = rvFarmList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_farm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id last searched, so when both refresh_farm_list and
    // rv_farm_list are absent, only refresh_farm_list is reported.
    missingId: {
      id = R.id.iv_add_farm;
      ImageView ivAddFarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFarm == null) {
        break missingId;
      }

      id = R.id.refresh_farm_list;
      SmartRefreshLayout refreshFarmList = ViewBindings.findChildViewById(rootView, id);
      if (refreshFarmList == null) {
        break missingId;
      }

      id = R.id.rv_farm_list;
      RecyclerView rvFarmList = ViewBindings.findChildViewById(rootView, id);
      if (rvFarmList == null) {
        break missingId;
      }

      return new FragmentFarmListBinding((RelativeLayout) rootView, ivAddFarm, refreshFarmList,
          rvFarmList);
    }
    // getResourceName gives package:type/entry, for example "com.solviza.argc:id/rv_farm_list"
    // when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
