/*
 * View binding for item_patrol. It holds the root LinearLayout plus 16 views looked up by id: five
 * LinearLayouts, ten TextViews and one PhotoAndMediaView. inflate loads the layout, adds it to a
 * parent only when asked, and passes the root to bind. bind checks each id in turn and exits the
 * labelled block at the first one that is missing. It then throws a NullPointerException naming
 * that id's resource, so a returned binding always has every view set. The ll field is not looked
 * up; it is the root itself.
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
import com.solviza.pro.view.PhotoAndMediaView;

public final class ItemPatrolBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so changing ll changes the whole row.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDoWork;

  @NonNull
  public final LinearLayout llPublishName;

  @NonNull
  public final LinearLayout llPublishTime;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExecutorId;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvLandName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * A PhotoAndMediaView from the project's own view package, found by id like the others.
   */
  @NonNull
  public final PhotoAndMediaView viewPhoto;

  private ItemPatrolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llDoWork, @NonNull LinearLayout llPublishName,
      @NonNull LinearLayout llPublishTime, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llTime, @NonNull TextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvExecutorId, @NonNull TextView tvFarmName, @NonNull TextView tvLandName,
      @NonNull TextView tvName, @NonNull TextView tvPublishName, @NonNull TextView tvPublishTime,
      @NonNull TextView tvStatus, @NonNull TextView tvType,
      @NonNull PhotoAndMediaView viewPhoto) {
    this.rootView = rootView;
    this.ll = ll;
    this.llDoWork = llDoWork;
    this.llPublishName = llPublishName;
    this.llPublishTime = llPublishTime;
    this.llRecord = llRecord;
    this.llTime = llTime;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvExecutorId = tvExecutorId;
    this.tvFarmName = tvFarmName;
    this.tvLandName = tvLandName;
    this.tvName = tvName;
    this.tvPublishName = tvPublishName;
    this.tvPublishTime = tvPublishTime;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.viewPhoto = viewPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies layout params without adding the view twice.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast instead of by lookup, so it can never be the missing view. A
      // root that is not a LinearLayout throws ClassCastException here, before any id check.
      LinearLayout ll = (LinearLayout) rootView;

      // Each step stores its id before the lookup, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.ll_do_work;
      LinearLayout llDoWork = ViewBindings.findChildViewById(rootView, id);
      if (llDoWork == null) {
        break missingId;
      }

      id = R.id.ll_publish_name;
      LinearLayout llPublishName = ViewBindings.findChildViewById(rootView, id);
      if (llPublishName == null) {
        break missingId;
      }

      id = R.id.ll_publish_time;
      LinearLayout llPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (llPublishTime == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // These ids mix camelCase and underscores, and they must match the layout exactly as
      // written.
      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_executorId;
      TextView tvExecutorId = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorId == null) {
        break missingId;
      }

      id = R.id.tv_farmName;
      TextView tvFarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tv_landName;
      TextView tvLandName = ViewBindings.findChildViewById(rootView, id);
      if (tvLandName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish_name;
      TextView tvPublishName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_photo;
      // findChildViewById is generic. If a view with this id exists but is not a
      // PhotoAndMediaView, the assignment throws ClassCastException instead of breaking to the
      // missing-id message.
      PhotoAndMediaView viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      // rootView and ll are the same object, passed twice to fill both fields.
      return new ItemPatrolBinding((LinearLayout) rootView, ll, llDoWork, llPublishName,
          llPublishTime, llRecord, llTime, tvContent, tvCreateTime, tvExecutorId, tvFarmName,
          tvLandName, tvName, tvPublishName, tvPublishTime, tvStatus, tvType, viewPhoto);
    }
    // Runs only after a break. It turns the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
