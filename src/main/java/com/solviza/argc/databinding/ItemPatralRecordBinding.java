/*
 * View binding for item_patral_record. It finds tv_record_name and tv_record_time under a
 * LinearLayout root and exposes them as fields. inflate loads the layout, adds it to the parent
 * only on request, and delegates to bind. bind throws a NullPointerException naming the first id
 * it cannot find.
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

public final class ItemPatralRecordBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRecordTime;

  private ItemPatralRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecordName,
      @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.tvRecordName = tvRecordName;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from the parent. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_patral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatralRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. id always holds the current one, so the error reports
    // exactly which view is absent.
    missingId: {
      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemPatralRecordBinding((LinearLayout) rootView, tvRecordName, tvRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
