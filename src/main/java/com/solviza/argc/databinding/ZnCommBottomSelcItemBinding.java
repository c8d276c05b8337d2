/*
 * Abstract data binding whose typed fields cover a Space, a RecyclerView, a LinearLayout and three
 * TextViews. Its static methods create it from the dialog_comm_bottom_layout layout resource.
 * Every inflate overload leads to ViewDataBinding.inflateInternal with that layout ID, and uses
 * DataBindingUtil's default component when none is passed. Both bind overloads go through
 * ViewDataBinding.bind. A concrete subclass supplies the six views through the protected
 * constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;

public abstract class ZnCommBottomSelcItemBinding extends ViewDataBinding {
  @NonNull
  public final Space iSpaceLayout;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount is the number of observable fields tracked; each view field is assigned once
   * here.
   */
  protected ZnCommBottomSelcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space iSpaceLayout, RecyclerView listview, LinearLayout newLayout, TextView tvCancel,
      TextView tvReset, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iSpaceLayout = iSpaceLayout;
    this.listview = listview;
    this.newLayout = newLayout;
    this.tvCancel = tvCancel;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ZnCommBottomSelcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated without being attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZnCommBottomSelcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZnCommBottomSelcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is dialog_comm_bottom_layout; inflateInternal returns the binding
    // registered for it, typed as this class.
    return ViewDataBinding.<ZnCommBottomSelcItemBinding>inflateInternal(inflater, R.layout.dialog_comm_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZnCommBottomSelcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view without a parent.
    return ViewDataBinding.<ZnCommBottomSelcItemBinding>inflateInternal(inflater, R.layout.dialog_comm_bottom_layout, null, false, component);
  }

  public static ZnCommBottomSelcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZnCommBottomSelcItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding registered for dialog_comm_bottom_layout subclasses this
    // type.
    return (ZnCommBottomSelcItemBinding)bind(component, view, R.layout.dialog_comm_bottom_layout);
  }
}
