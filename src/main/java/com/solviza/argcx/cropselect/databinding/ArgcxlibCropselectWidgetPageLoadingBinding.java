/*
 * Binds the loading page layout, whose only required child is a progress bar; inflate() attaches
 * the layout to the parent and then binds that parent, so the parent becomes the root.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;

import java.util.Objects;

public final class ArgcxlibCropselectWidgetPageLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  private ArgcxlibCropselectWidgetPageLoadingBinding(@NonNull View rootView,
      @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectWidgetPageLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast on a null parent, which would otherwise be both the inflation target and the root
    // searched by bind().
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.argcxlib_cropselect_widget_page_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ArgcxlibCropselectWidgetPageLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.mProgressBar;
    ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no need for a labeled block; a missing view throws at once,
    // naming its resource.
    if (mProgressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ArgcxlibCropselectWidgetPageLoadingBinding(rootView, mProgressBar);
  }
}
