/*
 * View holder for layout layout_popup_select_list, with four public final views: a RecyclerView
 * listView, two TextViews and a LinearLayout vgTitle. Static inflate and bind entry points are all
 * keyed to R.layout.layout_popup_select_list. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.solviza.argc.archives.databinding;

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
import com.solviza.argc.archives.R;

/**
 * Binding for layout_popup_select_list.
 */
public abstract class SelectListDialogBinding extends ViewDataBinding {
  /**
   * Despite its name, this is a RecyclerView, not a ListView. Nothing in this binding gives it an
   * adapter.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvUiCancel;

  @NonNull
  public final TextView tvUiTitle;

  @NonNull
  public final LinearLayout vgTitle;

  /**
   * The parameters follow alphabetical field order, and each one is stored unchanged in its field.
   */
  protected SelectListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView tvUiCancel, TextView tvUiTitle, LinearLayout vgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvUiCancel = tvUiCancel;
    this.tvUiTitle = tvUiTitle;
    this.vgTitle = vgTitle;
  }

  @NonNull
  public static SelectListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_popup_select_list and returns the binding built for it.
    return ViewDataBinding.<SelectListDialogBinding>inflateInternal(inflater, R.layout.layout_popup_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static SelectListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is not attached.
    return ViewDataBinding.<SelectListDialogBinding>inflateInternal(inflater, R.layout.layout_popup_select_list, null, false, component);
  }

  public static SelectListDialogBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_popup_select_list, because the
    // layout id selects the binding class.
    return (SelectListDialogBinding)bind(component, view, R.layout.layout_popup_select_list);
  }
}
