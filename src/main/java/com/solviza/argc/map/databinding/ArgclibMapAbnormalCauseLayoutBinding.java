/*
 * Wraps a layout whose root is a LinearLayout holding one required label TextView. Inflation
 * builds the view tree, then bind finds the label and returns both in one object, or throws if the
 * label is absent.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.map.R;

public final class ArgclibMapAbnormalCauseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iAbnormalCauseLableTv;

  private ArgclibMapAbnormalCauseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iAbnormalCauseLableTv) {
    this.rootView = rootView;
    this.iAbnormalCauseLableTv = iAbnormalCauseLableTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibMapAbnormalCauseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapAbnormalCauseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can still supply layout params, then attaches
    // by hand. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.argclib_map_abnormal_cause_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapAbnormalCauseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the missing-view check one shared error path that carries the
    // failing id. Reaching the return means the label was found.
    missingId: {
      TextView iAbnormalCauseLableTv = ViewBindings.findChildViewById(rootView, R.id.iAbnormalCauseLableTv);
      if (iAbnormalCauseLableTv == null) {
        id = R.id.iAbnormalCauseLableTv;
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ArgclibMapAbnormalCauseLayoutBinding((LinearLayout) rootView,
          iAbnormalCauseLableTv);
    }
    // getResourceName turns the numeric id into its full package:type/name text, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
