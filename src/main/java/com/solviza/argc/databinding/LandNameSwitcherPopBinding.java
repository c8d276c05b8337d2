/*
 * Provides typed access to the land_name_switcher_pop layout: an image view, a text view and one
 * bindable variable holding a click listener. The subclass implements setOnClickListener and
 * decides when the listener reaches the views. The getter returns whatever that setter last
 * stored. The static inflate and bind overloads create or wrap the layout's views, and those
 * without a component forward the default one from DataBindingUtil.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for land_name_switcher_pop.
 */
public abstract class LandNameSwitcherPopBinding extends ViewDataBinding {
  /**
   * Image view that the subclass gives the bound click listener to.
   */
  @NonNull
  public final ImageView stLandname;

  /**
   * Text view reached by id; no binding expression touches it in the subclass.
   */
  @NonNull
  public final TextView tvLandname;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields watched; LandNameSwitcherPopBindingImpl
   * passes 0.
   */
  protected LandNameSwitcherPopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView stLandname, TextView tvLandname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stLandname = stLandname;
    this.tvLandname = tvLandname;
  }

  /**
   * Implementations store the listener and schedule the views to be updated with it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LandNameSwitcherPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so both overloads inflate alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandNameSwitcherPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<LandNameSwitcherPopBinding>inflateInternal(inflater, R.layout.land_name_switcher_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LandNameSwitcherPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandNameSwitcherPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LandNameSwitcherPopBinding>inflateInternal(inflater, R.layout.land_name_switcher_pop, null, false, component);
  }

  public static LandNameSwitcherPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandNameSwitcherPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from land_name_switcher_pop.
    return (LandNameSwitcherPopBinding)bind(component, view, R.layout.land_name_switcher_pop);
  }
}
