/*
 * Binds the pou_record layout, whose root is a FrameLayout, to typed fields for three
 * LinearLayouts and two TextViews. inflate creates the tree and passes it to bind. bind resolves
 * the children in a fixed order and builds the binding only when all five are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class PouRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAddRecord;

  @NonNull
  public final LinearLayout llPublishRecord;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPublish;

  private PouRecordBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llAddRecord,
      @NonNull LinearLayout llPublishRecord, @NonNull LinearLayout llRecord,
      @NonNull TextView tvAdd, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.llAddRecord = llAddRecord;
    this.llPublishRecord = llPublishRecord;
    this.llRecord = llRecord;
    this.tvAdd = tvAdd;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PouRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PouRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take parent-based layout params while
    // the root itself is returned; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pou_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PouRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one, for example ll_add_record before tv_add.
      id = R.id.ll_add_record;
      LinearLayout llAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAddRecord == null) {
        break missingId;
      }

      id = R.id.ll_publish_record;
      LinearLayout llPublishRecord = ViewBindings.findChildViewById(rootView, id);
      if (llPublishRecord == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new PouRecordBinding((FrameLayout) rootView, llAddRecord, llPublishRecord, llRecord,
          tvAdd, tvPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
