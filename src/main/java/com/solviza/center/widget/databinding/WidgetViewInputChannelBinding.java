/*
 * Typed holder for the widget_view_input_channel layout that exposes its line view, recycler view,
 * label and required-marker text views to callers. Static inflate and bind methods pass that
 * layout id to ViewDataBinding or DataBindingUtil, which create the concrete subclass and return
 * it as this type. Overloads without a component argument use DataBindingUtil's default component,
 * and the deprecated ones let a caller supply one.
 */
package com.solviza.center.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.center.widget.LineView;
import com.solviza.center.widget.R;

@SuppressWarnings("unchecked")
public abstract class WidgetViewInputChannelBinding extends ViewDataBinding {
  /**
   * The line view.
   */
  @NonNull
  public final LineView lineView;
  /**
   * The recycler view.
   */
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * The tv label.
   */
  @NonNull
  public final TextView tvLabel;
  /**
   * The tv required.
   */
  @NonNull
  public final TextView tvRequired;

  /**
   * The subclass passes the views in this parameter order, which is not the order of their binding
   * slots.
   */
  protected WidgetViewInputChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineView lineView, RecyclerView recyclerView, TextView tvLabel,
      TextView tvRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.tvLabel = tvLabel;
    this.tvRequired = tvRequired;
  }

  @NonNull
  public static WidgetViewInputChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetViewInputChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true, the view is added to root before the
    // binding is returned.
    return ViewDataBinding.<WidgetViewInputChannelBinding>inflateInternal(inflater, R.layout.widget_view_input_channel, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetViewInputChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetViewInputChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root and supply its layout params.
    return ViewDataBinding.<WidgetViewInputChannelBinding>inflateInternal(inflater, R.layout.widget_view_input_channel, null, false, component);
  }

  public static WidgetViewInputChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetViewInputChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and narrows the result to this type.
    return (WidgetViewInputChannelBinding)bind(component, view, R.layout.widget_view_input_channel);
  }
}
