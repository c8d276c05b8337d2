/*
 * Wraps a layout whose root is an AmapViewCompat and exposes it twice, once as the root and once
 * as iAmapView. inflate creates the tree and bind only checks the root for null and casts it.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.view.AmapViewCompat;

import java.util.Objects;

public final class ArgclibLandcreatorSnapshotWindowBinding implements ViewBinding {
  @NonNull
  private final AmapViewCompat rootView;

  @NonNull
  public final AmapViewCompat iAmapView;

  private ArgclibLandcreatorSnapshotWindowBinding(@NonNull AmapViewCompat rootView,
      @NonNull AmapViewCompat iAmapView) {
    this.rootView = rootView;
    this.iAmapView = iAmapView;
  }

  @Override
  @NonNull
  public AmapViewCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibLandcreatorSnapshotWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibLandcreatorSnapshotWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.argclib_landcreator_snapshot_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibLandcreatorSnapshotWindowBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root and iAmapView are the same object, because the layout's root is the map view itself
    // and no child lookup is made.
    AmapViewCompat iAmapView = (AmapViewCompat) rootView;

    return new ArgclibLandcreatorSnapshotWindowBinding((AmapViewCompat) rootView, iAmapView);
  }
}
