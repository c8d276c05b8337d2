/*
 * Declares the binding type for the argclib_farming_detail_dayaoinfo layout, exposing its
 * RecyclerView lvZhongyiji and its TextViews tvMachine and tvTitle as final fields. Its static
 * factories either inflate that layout or wrap a view already inflated from it, and every path
 * ends in a ViewDataBinding helper given this layout. Callers then reach the views through the
 * fields instead of looking them up by id.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.farming.R;

/**
 * Binding for argclib_farming_detail_dayaoinfo.
 */
public abstract class FarmingDetailViewDayao extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvZhongyiji;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the concrete binding has already located; because the fields are final, each
   * reference stays fixed for the binding's lifetime.
   */
  protected FarmingDetailViewDayao(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView lvZhongyiji, TextView tvMachine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvZhongyiji = lvZhongyiji;
    this.tvMachine = tvMachine;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; with a non-null root and attachToRoot false, root only
   * supplies layout parameters and the new view stays detached.
   */
  @NonNull
  public static FarmingDetailViewDayao inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingDetailViewDayao inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailViewDayao>inflateInternal(inflater, R.layout.argclib_farming_detail_dayaoinfo, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the inflated root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FarmingDetailViewDayao inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingDetailViewDayao inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailViewDayao>inflateInternal(inflater, R.layout.argclib_farming_detail_dayaoinfo, null, false, component);
  }

  public static FarmingDetailViewDayao bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingDetailViewDayao bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (FarmingDetailViewDayao)bind(component, view, R.layout.argclib_farming_detail_dayaoinfo);
  }
}
