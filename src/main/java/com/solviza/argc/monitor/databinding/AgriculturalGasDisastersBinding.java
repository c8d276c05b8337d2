/*
 * Holds the views of the monitor_layout_agricultural_gas_disasters layout: a title view, a
 * RecyclerView, three TextViews and a ConstraintLayout Group. It also provides static inflate and
 * bind entry points. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the Object-component versions, which pass the layout id to ViewDataBinding so it
 * builds the concrete subclass.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.monitor.R;
import com.solviza.argc.monitor.ui.view.TitleView;

public abstract class AgriculturalGasDisastersBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of the views it references together; it is not
   * their parent.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * The only view the concrete subclass writes to while binding.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNumber;

  /**
   * Views are stored as passed. A subclass must keep this parameter order, and the three TextViews
   * are told apart only by position.
   */
  protected AgriculturalGasDisastersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group1, RecyclerView listView, TextView textView1,
      TextView textView2, TitleView titleView, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group1 = group1;
    this.listView = listView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleView = titleView;
    this.tvNumber = tvNumber;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree.
   */
  @NonNull
  public static AgriculturalGasDisastersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgriculturalGasDisastersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout rather than creating a new one.
   */
  public static AgriculturalGasDisastersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AgriculturalGasDisastersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that DataBindingUtil creates for this layout id.
    return ViewDataBinding.<AgriculturalGasDisastersBinding>inflateInternal(inflater, R.layout.monitor_layout_agricultural_gas_disasters, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AgriculturalGasDisastersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgriculturalGasDisastersBinding>inflateInternal(inflater, R.layout.monitor_layout_agricultural_gas_disasters, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AgriculturalGasDisastersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout id maps to an AgriculturalGasDisastersBinding
    // subclass.
    return (AgriculturalGasDisastersBinding)bind(component, view, R.layout.monitor_layout_agricultural_gas_disasters);
  }
}
