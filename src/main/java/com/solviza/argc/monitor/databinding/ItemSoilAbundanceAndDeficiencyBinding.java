/*
 * Gives typed access to a row layout made of three text views. The static inflate and bind methods
 * pass this layout's resource id to ViewDataBinding, which produces a concrete subclass. That
 * subclass fills the three final view fields once, through the protected constructor. Callers then
 * read tvName, tvValue and tvLevel directly. The class keeps no other state, and nothing here
 * reassigns the fields.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitor.R;

/**
 * Binding for monitor_item_soil_abundance_and_deficiency.
 */
public abstract class ItemSoilAbundanceAndDeficiencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Subclasses pass in views already found in the inflated tree. The view parameters are ordered
   * alphabetically by field name (level, name, value), not by their position in the layout. A
   * subclass must therefore match arguments by name, or the text meant for one view appears in
   * another.
   */
  protected ItemSoilAbundanceAndDeficiencyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLevel, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. root supplies layout parameters
   * for the new tree, and when attachToRoot is true the tree is also added under it.
   */
  @NonNull
  public static ItemSoilAbundanceAndDeficiencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the one-argument-plus-component overload are the only two that reach
   * inflateInternal; the non-deprecated overloads route here with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemSoilAbundanceAndDeficiencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoilAbundanceAndDeficiencyBinding>inflateInternal(inflater, R.layout.monitor_item_soil_abundance_and_deficiency, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved until someone adds the view to
   * a container, and nothing is attached.
   */
  @NonNull
  public static ItemSoilAbundanceAndDeficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoilAbundanceAndDeficiencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSoilAbundanceAndDeficiencyBinding>inflateInternal(inflater, R.layout.monitor_item_soil_abundance_and_deficiency, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout, because the lookup uses this layout
   * id together with the tag on that root.
   */
  public static ItemSoilAbundanceAndDeficiencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoilAbundanceAndDeficiencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSoilAbundanceAndDeficiencyBinding)bind(component, view, R.layout.monitor_item_soil_abundance_and_deficiency);
  }
}
