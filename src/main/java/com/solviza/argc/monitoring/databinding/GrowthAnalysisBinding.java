/*
 * Holds typed references to the views of the argclib_monitoring_view_growth_analysis layout. These
 * are a map and its MapGroup, the plus and reduce images, three RecyclerViews, an EmptyView and
 * two rows of five TextViews. Unlike the other two bindings here, it declares no @Bindable
 * variable and no setViewModel, so it only provides view lookup. Its static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single
 * layout id. DataBindingUtil's default component is added when the caller gives none.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.MapGroup;
import com.solviza.map.impl.AmapView;
import com.solviza.monitoring.widget.EmptyView;

public abstract class GrowthAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AmapView map;

  @NonNull
  public final MapGroup mapGroup;

  @NonNull
  public final TextView o1;

  @NonNull
  public final TextView o2;

  @NonNull
  public final TextView o3;

  @NonNull
  public final TextView o4;

  @NonNull
  public final TextView o5;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvThematic;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  /**
   * Subclasses pass every view already looked up, and each is stored unchanged in its public final
   * field. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected GrowthAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, EmptyView emptyView, AmapView map, MapGroup mapGroup,
      TextView o1, TextView o2, TextView o3, TextView o4,
      TextView o5, ImageView plus, ImageView reduce, ConstraintLayout rootView,
      RecyclerView rvDate, RecyclerView rvThematic, TextView t1, TextView t2,
      TextView t3, TextView t4, TextView t5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.emptyView = emptyView;
    this.map = map;
    this.mapGroup = mapGroup;
    this.o1 = o1;
    this.o2 = o2;
    this.o3 = o3;
    this.o4 = o4;
    this.o5 = o5;
    this.plus = plus;
    this.reduce = reduce;
    this.rootView = rootView;
    this.rvDate = rvDate;
    this.rvThematic = rvThematic;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
  }

  @NonNull
  public static GrowthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowthAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is added to it.
    return ViewDataBinding.<GrowthAnalysisBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_growth_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GrowthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root view detached for the
    // caller to place.
    return ViewDataBinding.<GrowthAnalysisBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_growth_analysis, null, false, component);
  }

  public static GrowthAnalysisBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrowthAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose the binding for the view; the cast assumes
    // the view came from this layout.
    return (GrowthAnalysisBinding)bind(component, view, R.layout.argclib_monitoring_view_growth_analysis);
  }
}
