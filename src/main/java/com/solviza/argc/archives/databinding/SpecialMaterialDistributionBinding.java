/*
 * Gives typed access to the five views of fragment_special_material_distribution: a tab layout,
 * two CropFilterView instances, a RecyclerView and the LinearLayout vgFilter. Static inflate
 * overloads build the tree from R.layout.fragment_special_material_distribution via
 * ViewDataBinding.inflateInternal, and bind overloads wrap a tree already built from it. Overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent(), so both paths meet in
 * the deprecated component versions.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.solviza.argc.archives.R;
import com.solviza.argc.archives.ui.view.CropFilterView;

/**
 * Binding for fragment_special_material_distribution.
 */
public abstract class SpecialMaterialDistributionBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final CropFilterView farmFilterView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CropFilterView typeFilterView;

  @NonNull
  public final LinearLayout vgFilter;

  /**
   * farmFilterView and typeFilterView share the type CropFilterView, so only argument order keeps
   * them apart; swapping them compiles and binds each field to the other view.
   */
  protected SpecialMaterialDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout commonTabLayout, CropFilterView farmFilterView, RecyclerView listView, CropFilterView typeFilterView, LinearLayout vgFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTabLayout = commonTabLayout;
    this.farmFilterView = farmFilterView;
    this.listView = listView;
    this.typeFilterView = typeFilterView;
    this.vgFilter = vgFilter;
  }

  @NonNull
  public static SpecialMaterialDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialMaterialDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the tree is
    // added to it.
    return ViewDataBinding.<SpecialMaterialDistributionBinding>inflateInternal(inflater, R.layout.fragment_special_material_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialMaterialDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialMaterialDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, giving a detached tree with no container layout parameters.
    return ViewDataBinding.<SpecialMaterialDistributionBinding>inflateInternal(inflater, R.layout.fragment_special_material_distribution, null, false, component);
  }

  public static SpecialMaterialDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialMaterialDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view roots a tree inflated from
    // fragment_special_material_distribution.
    return (SpecialMaterialDistributionBinding)bind(component, view, R.layout.fragment_special_material_distribution);
  }
}
