/*
 * Holds typed, final references to the back image, title text and content FrameLayout of
 * activity_farm_program_input. The static inflate methods build a new tree through
 * inflateInternal, and bind attaches to a tree that already exists. The overloads that take no
 * component fill in DataBindingUtil's default one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for activity_farm_program_input.
 */
public abstract class ActivityFarmProgramInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final FrameLayout content;

  /**
   * Only a subclass can call this, and it passes views it has already found in the tree.
   * _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected ActivityFarmProgramInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionBarBack, TextView actionBarTitle, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarTitle = actionBarTitle;
    this.content = content;
  }

  @NonNull
  public static ActivityFarmProgramInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmProgramInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, if it is not null.
    return ViewDataBinding.<ActivityFarmProgramInputBinding>inflateInternal(inflater, R.layout.activity_farm_program_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmProgramInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmProgramInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller has
    // to add it to a container.
    return ViewDataBinding.<ActivityFarmProgramInputBinding>inflateInternal(inflater, R.layout.activity_farm_program_input, null, false, component);
  }

  public static ActivityFarmProgramInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmProgramInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build around view, and the result is
    // then cast to this type.
    return (ActivityFarmProgramInputBinding)bind(component, view, R.layout.activity_farm_program_input);
  }
}
