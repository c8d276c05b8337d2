/*
 * Holds typed references to the list item layout argclib_monitoring_item_selected_text: a name
 * text view, a LineView and the root container. All inflate and bind overloads resolve to that one
 * layout id, and those without a component argument use DataBindingUtil's default component.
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
import com.solviza.monitoring.widget.LineView;

public abstract class SelectedTextItem extends ViewDataBinding {
  /**
   * Line view inside the item row.
   */
  @NonNull
  public final LineView lineView;

  /**
   * Root container of the row.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * Text view for the item name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable slots the subclass will use.
   */
  protected SelectedTextItem(Object _bindingComponent, View _root, int _localFieldCount,
      LineView lineView, ConstraintLayout llRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static SelectedTextItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedTextItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a parent can supply layout params without the item being added to
    // it, as for a list row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedTextItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedTextItem>inflateInternal(inflater, R.layout.argclib_monitoring_item_selected_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectedTextItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedTextItem>inflateInternal(inflater, R.layout.argclib_monitoring_item_selected_text, null, false, component);
  }

  public static SelectedTextItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedTextItem bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id from a view that was already inflated.
    return (SelectedTextItem)bind(component, view, R.layout.argclib_monitoring_item_selected_text);
  }
}
