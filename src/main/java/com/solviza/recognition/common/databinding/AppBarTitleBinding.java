/*
 * Abstract binding for the aisdk_title_layout_origin title bar, holding its four child views as
 * final fields. The static inflate and bind methods create the concrete binding through
 * ViewDataBinding with that layout id; the overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones.
 */
package com.solviza.recognition.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.recognition.common.R;

/**
 * Binding for aisdk_title_layout_origin.
 */
public abstract class AppBarTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRightLeft;

  @NonNull
  public final TextView lvTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called by the concrete binding with the views it found by id; the fields are set once here and
   * never change.
   */
  protected AppBarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLeft, ImageView imgRightLeft, TextView lvTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRightLeft = imgRightLeft;
    this.lvTitle = lvTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarTitleBinding>inflateInternal(inflater, R.layout.aisdk_title_layout_origin, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<AppBarTitleBinding>inflateInternal(inflater, R.layout.aisdk_title_layout_origin, null, false, component);
  }

  public static AppBarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id selects the binding class, and
    // the cast relies on the view really being that layout's root.
    return (AppBarTitleBinding)bind(component, view, R.layout.aisdk_title_layout_origin);
  }
}
