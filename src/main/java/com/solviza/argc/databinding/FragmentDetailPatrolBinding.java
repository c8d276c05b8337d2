/*
 * Wraps the views of the fragment_detail_patrol layout in one object whose public fields point at
 * its widgets, so callers reach them without repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind, or a caller passes an already inflated root straight to
 * bind. bind looks up each required child in a fixed order, stops at the first one it cannot find
 * and throws with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor. The root SmartRefreshLayout is kept privately for getRoot and is also
 * exposed as refreshLayout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.pro.view.PhotoAndMediaView;

public final class FragmentDetailPatrolBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EditText etCase;

  @NonNull
  public final TextView hintLand;

  @NonNull
  public final TextView hintSubarea;

  @NonNull
  public final LinearLayout llExecutor;

  @NonNull
  public final LinearLayout llLand;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llLocationAdd;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSubarea;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final PhotoAndMediaView photo;

  /**
   * Same object as the root, since bind assigns it by casting rootView rather than by a lookup, so
   * changes made through this field and through getRoot act on one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvExecutorName;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationAdd;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSubarea;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view2;

  private FragmentDetailPatrolBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EditText etCase, @NonNull TextView hintLand, @NonNull TextView hintSubarea,
      @NonNull LinearLayout llExecutor, @NonNull LinearLayout llLand,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llLocationAdd,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llSubarea, @NonNull LinearLayout llType,
      @NonNull PhotoAndMediaView photo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvExecutorName, @NonNull TextView tvLand,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationAdd, @NonNull TextView tvResult,
      @NonNull TextView tvSubarea, @NonNull TextView tvType, @NonNull View view2) {
    this.rootView = rootView;
    this.etCase = etCase;
    this.hintLand = hintLand;
    this.hintSubarea = hintSubarea;
    this.llExecutor = llExecutor;
    this.llLand = llLand;
    this.llLocation = llLocation;
    this.llLocationAdd = llLocationAdd;
    this.llPhoto = llPhoto;
    this.llResult = llResult;
    this.llSubarea = llSubarea;
    this.llType = llType;
    this.photo = photo;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.tvExecutorName = tvExecutorName;
    this.tvLand = tvLand;
    this.tvLocation = tvLocation;
    this.tvLocationAdd = tvLocationAdd;
    this.tvResult = tvResult;
    this.tvSubarea = tvSubarea;
    this.tvType = tvType;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes and attaches
    // nothing, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the parent
    // instead of the layout's root, and bind needs the layout's own root. The parent is still
    // passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_detail_patrol, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new view. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPatrolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched, so the code after the block names exactly the first missing view. Lookups run in a
    // fixed order, so if both et_case and tv_type were absent, only et_case would be reported.
    missingId: {
      id = R.id.et_case;
      // The lookup result is typed by the local variable, so a view of the wrong class under this
      // id fails with a ClassCastException rather than with the missing-view error.
      EditText etCase = ViewBindings.findChildViewById(rootView, id);
      if (etCase == null) {
        break missingId;
      }

      id = R.id.hint_land;
      TextView hintLand = ViewBindings.findChildViewById(rootView, id);
      if (hintLand == null) {
        break missingId;
      }

      id = R.id.hint_subarea;
      TextView hintSubarea = ViewBindings.findChildViewById(rootView, id);
      if (hintSubarea == null) {
        break missingId;
      }

      id = R.id.ll_executor;
      LinearLayout llExecutor = ViewBindings.findChildViewById(rootView, id);
      if (llExecutor == null) {
        break missingId;
      }

      id = R.id.ll_land;
      LinearLayout llLand = ViewBindings.findChildViewById(rootView, id);
      if (llLand == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_location_add;
      LinearLayout llLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (llLocationAdd == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_subarea;
      LinearLayout llSubarea = ViewBindings.findChildViewById(rootView, id);
      if (llSubarea == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoAndMediaView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root itself fills this role, so it is taken by a cast with no lookup and no null
      // check. Because id is not reassigned here, a failure after this point still reports the id
      // of the view being searched.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_executor_name;
      TextView tvExecutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorName == null) {
        break missingId;
      }

      id = R.id.tv_land;
      TextView tvLand = ViewBindings.findChildViewById(rootView, id);
      if (tvLand == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_add;
      TextView tvLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAdd == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_subarea;
      TextView tvSubarea = ViewBindings.findChildViewById(rootView, id);
      if (tvSubarea == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view2;
      // Declared as a plain View, so any view class under this id is accepted; it only has to
      // exist.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast again for the private root
      // field, giving the same object as refreshLayout.
      return new FragmentDetailPatrolBinding((SmartRefreshLayout) rootView, etCase, hintLand,
          hintSubarea, llExecutor, llLand, llLocation, llLocationAdd, llPhoto, llResult, llSubarea,
          llType, photo, refreshLayout, rvRecord, tvExecutorName, tvLand, tvLocation, tvLocationAdd,
          tvResult, tvSubarea, tvType, view2);
    }
    // getResourceName returns package:type/entry. For example, a missing tv_type gives
    // "com.solviza.argc:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
