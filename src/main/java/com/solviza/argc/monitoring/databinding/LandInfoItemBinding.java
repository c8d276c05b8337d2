/*
 * Gives typed access to the seven views of the argclib_monitoring_fragment_land_list_item layout,
 * among them a SeedPolygonShapeView, three text views and a FlowLayout, with no bindable variable.
 * The static inflate and bind overloads all reach ViewDataBinding with that layout id, and the
 * data binding runtime returns the concrete LandInfoItemBindingImpl that locates each view once.
 * Callers fill the views directly through the public final fields, because nothing here updates
 * them from data.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.SeedPolygonShapeView;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class LandInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flyItemTag;

  @NonNull
  public final SeedPolygonShapeView imgItemLeft;

  @NonNull
  public final ConstraintLayout imgItemLeftLayout;

  @NonNull
  public final ConstraintLayout landItemLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLandListItemTopRight;

  @NonNull
  public final TextView tvLandName;

  /**
   * Only stores the views the subclass has found; with no variable to observe, the subclass passes
   * 0 for _localFieldCount.
   */
  protected LandInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flyItemTag, SeedPolygonShapeView imgItemLeft, ConstraintLayout imgItemLeftLayout,
      ConstraintLayout landItemLayout, TextView tvDes, TextView tvLandListItemTopRight,
      TextView tvLandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyItemTag = flyItemTag;
    this.imgItemLeft = imgItemLeft;
    this.imgItemLeftLayout = imgItemLeftLayout;
    this.landItemLayout = landItemLayout;
    this.tvDes = tvDes;
    this.tvLandListItemTopRight = tvLandListItemTopRight;
    this.tvLandName = tvLandName;
  }

  @NonNull
  public static LandInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical use in a list adapter: pass the parent and false so the row gets the parent's layout
    // parameters without being added to it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LandInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal with the item layout id so the runtime picks the matching
    // binding class.
    return ViewDataBinding.<LandInfoItemBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_land_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LandInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LandInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no layout parameters until a parent adds it.
    return ViewDataBinding.<LandInfoItemBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_land_list_item, null, false, component);
  }

  /**
   * Returns the binding already stored on view when there is one; otherwise one is built from the
   * existing view tree.
   */
  public static LandInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static LandInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from the list item layout for the cast to hold.
    return (LandInfoItemBinding)bind(component, view, R.layout.argclib_monitoring_fragment_land_list_item);
  }
}
