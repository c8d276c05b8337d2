/*
 * Wraps the iswifi_dialog layout in a view binding that holds its root LinearLayout, two
 * PaperButtons and a phone TextView. inflate builds the view tree and delegates to bind. bind
 * looks up each child by id and either returns the binding or throws, naming the first id it could
 * not find.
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
import com.solviza.widget.PaperButton;

public final class IswifiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaperButton queding;

  @NonNull
  public final PaperButton quxiao;

  @NonNull
  public final TextView tvPhone;

  private IswifiDialogBinding(@NonNull LinearLayout rootView, @NonNull PaperButton queding,
      @NonNull PaperButton quxiao, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.queding = queding;
    this.quxiao = quxiao;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IswifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IswifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, then adds
    // the view explicitly; a true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.iswifi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IswifiDialogBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so after a break it names the missing view.
    int id;
    // Example: if queding and quxiao are found but tv_phone is not, the block breaks with id set
    // to R.id.tv_phone, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.queding;
      PaperButton queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      PaperButton quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new IswifiDialogBinding((LinearLayout) rootView, queding, quxiao, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
