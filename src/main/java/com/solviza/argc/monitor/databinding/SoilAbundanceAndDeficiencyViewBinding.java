/*
 * Gives typed access to a block containing a title view, two linear containers, a RecyclerView,
 * warning and call text views, and a text view whose name says collapsed. Instances come only from
 * the static inflate and bind methods, which hand this layout's resource id to ViewDataBinding.
 * The concrete subclass fills the seven final view fields once, in the constructor, and nothing
 * here changes them afterward. The type holds no data of its own; callers fill the views
 * themselves.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.monitor.R;
import com.solviza.argc.monitor.ui.view.TitleView;

/**
 * Binding for monitor_layout_soil_abundance_and_deficiency.
 */
public abstract class SoilAbundanceAndDeficiencyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView collapsedTextView;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  /**
   * The binding attaches no adapter to this list; whoever shows items must supply one.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * Declared as the project's TitleView. The layout must put exactly that type at this id, or the
   * subclass's cast fails with ClassCastException during construction.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvWarning;

  /**
   * The view parameters are ordered alphabetically by field name: collapsedTextView, l1, l2,
   * listView, titleView, tvCall, tvWarning. They do not follow the layout's order, so a subclass
   * must pair arguments by name.
   */
  protected SoilAbundanceAndDeficiencyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView collapsedTextView, LinearLayout l1, LinearLayout l2, RecyclerView listView, TitleView titleView, TextView tvCall, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedTextView = collapsedTextView;
    this.l1 = l1;
    this.l2 = l2;
    this.listView = listView;
    this.titleView = titleView;
    this.tvCall = tvCall;
    this.tvWarning = tvWarning;
  }

  /**
   * Inflates with DataBindingUtil's default component. root provides layout parameters, and it
   * receives the tree only when attachToRoot is true.
   */
  @NonNull
  public static SoilAbundanceAndDeficiencyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component passes unchanged to inflateInternal; the non-deprecated inflate overloads arrive
   * here with the default component.
   */
  @NonNull
  @Deprecated
  public static SoilAbundanceAndDeficiencyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoilAbundanceAndDeficiencyViewBinding>inflateInternal(inflater, R.layout.monitor_layout_soil_abundance_and_deficiency, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes stay unresolved until the view is added
   * to a container.
   */
  @NonNull
  public static SoilAbundanceAndDeficiencyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilAbundanceAndDeficiencyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SoilAbundanceAndDeficiencyViewBinding>inflateInternal(inflater, R.layout.monitor_layout_soil_abundance_and_deficiency, null, false, component);
  }

  /**
   * view must be the root inflated from this layout, since the lookup matches both this layout id
   * and the tag on that root.
   */
  public static SoilAbundanceAndDeficiencyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilAbundanceAndDeficiencyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SoilAbundanceAndDeficiencyViewBinding)bind(component, view, R.layout.monitor_layout_soil_abundance_and_deficiency);
  }
}
