/*
 * Declares the data-binding type for the fragment_farmingtype layout. It exposes the back button,
 * RecyclerView, toolbar and divider as final fields, plus two bindable variables: an adapter and a
 * host Activity. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding and cast the result to this type. A concrete subclass supplies the setters,
 * which store the variables and schedule a rebind.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.adapter.FarmingCreateAdapter;
import com.solviza.argc.R;

public abstract class FarmingTypeView extends ViewDataBinding {

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected FarmingCreateAdapter mAdapter;

  @Bindable
  protected Activity mHost;

  protected FarmingTypeView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, RecyclerView recyclerView, RelativeLayout toolbar, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  public abstract void setAdapter(@Nullable FarmingCreateAdapter adapter);

  @Nullable
  public FarmingCreateAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  @NonNull
  public static FarmingTypeView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingTypeView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FarmingTypeView) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_farmingtype, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingTypeView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingTypeView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree
    // itself.
    return (FarmingTypeView) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_farmingtype, null, false, component);
  }

  public static FarmingTypeView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingTypeView bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here. The one-argument form passes
    // DataBindingUtil.getDefaultComponent() as the component.
    return (FarmingTypeView)ViewDataBinding.bind(component, view, R.layout.fragment_farmingtype);
  }
}
