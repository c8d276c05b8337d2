/*
 * Exposes the simple list dialog layout's views as final fields, plus one bindable title, and
 * provides static entry points that either inflate that layout or wrap a view already inflated
 * from it. Every inflate and bind path ends in ViewDataBinding, which produces the concrete
 * subclass. setTitle is abstract so that the subclass can store the value and schedule the title
 * text update.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_dialog_fragment_simple_list.
 */
public abstract class ControlDialogFragmentSimpleListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * The RecyclerView that holds the dialog's rows. The binding sets no adapter or layout manager
   * on it, so the caller supplies both.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the last value passed to setTitle and is what getTitle returns. It stays null until a
   * title is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Receives views the subclass has already located. ControlDialogFragmentSimpleListBindingImpl
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected ControlDialogFragmentSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clTitle, ImageView ivClose, RecyclerView listView, TextView tvCancel, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.listView = listView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ControlDialogFragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlDialogFragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlDialogFragmentSimpleListBinding>inflateInternal(inflater, R.layout.control_dialog_fragment_simple_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply until the view is added
   * somewhere.
   */
  @NonNull
  public static ControlDialogFragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlDialogFragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ControlDialogFragmentSimpleListBinding>inflateInternal(inflater, R.layout.control_dialog_fragment_simple_list, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view must come from
   * control_dialog_fragment_simple_list.
   */
  public static ControlDialogFragmentSimpleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlDialogFragmentSimpleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlDialogFragmentSimpleListBinding)bind(component, view, R.layout.control_dialog_fragment_simple_list);
  }
}
