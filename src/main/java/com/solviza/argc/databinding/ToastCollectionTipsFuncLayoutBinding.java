/*
 * Gives typed access to the two text views of the toast_collection_tips_func_layout layout.
 * inflate adds that layout's views straight into the given parent and then passes the parent to
 * bind, which finds both views beneath it. As a result, getRoot returns the parent itself rather
 * than a separate layout root.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

import java.util.Objects;

public final class ToastCollectionTipsFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView watchTv;

  private ToastCollectionTipsFuncLayoutBinding(@NonNull View rootView, @NonNull TextView resultTv,
      @NonNull TextView watchTv) {
    this.rootView = rootView;
    this.resultTv = resultTv;
    this.watchTv = watchTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCollectionTipsFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the id of the first absent view for
    // the message; when both are absent, result_tv is the one reported.
    missingId: {
      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.watch_tv;
      TextView watchTv = ViewBindings.findChildViewById(rootView, id);
      if (watchTv == null) {
        break missingId;
      }

      return new ToastCollectionTipsFuncLayoutBinding(rootView, resultTv, watchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToastCollectionTipsFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the views are attached to it and bind then
    // searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.toast_collection_tips_func_layout, parent);
    return bind(parent);
  }
}
