/*
 * Holds typed references to the views of layout soil_fertility_search_fragment_layout and three
 * click-listener properties, on top of ViewDataBinding. The static inflate and bind overloads all
 * resolve to that layout resource, and the library returns a concrete subclass. That subclass
 * fills the final view fields through the protected constructor and implements the three abstract
 * setters. Each getter returns the value last stored in its protected field.
 */
package com.solviza.monitoring.soil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.monitoring.soil.R;

public abstract class SoilSearchBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final EditText etStr;

  @NonNull
  public final LinearLayout layoutTopEdit;

  @NonNull
  public final RecyclerView searchRltList;

  @NonNull
  public final TextView tvEmptyRlt;

  @Bindable
  protected View.OnClickListener mRemoveStrClick;

  @Bindable
  protected View.OnClickListener mClickSearch;

  @Bindable
  protected View.OnClickListener mClickClose;

  /**
   * The caller must pass the views in exactly this parameter order. Each parameter has a distinct
   * type here, so a mismatch fails to compile rather than binding the wrong view.
   */
  protected SoilSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, EditText etStr, LinearLayout layoutTopEdit, RecyclerView searchRltList,
      TextView tvEmptyRlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.etStr = etStr;
    this.layoutTopEdit = layoutTopEdit;
    this.searchRltList = searchRltList;
    this.tvEmptyRlt = tvEmptyRlt;
  }

  /**
   * The subclass implements this and the other two setters, and each accepts null.
   */
  public abstract void setRemoveStrClick(@Nullable View.OnClickListener removeStrClick);

  /**
   * Returns the last stored listener, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getRemoveStrClick() {
    return mRemoveStrClick;
  }

  public abstract void setClickSearch(@Nullable View.OnClickListener clickSearch);

  @Nullable
  public View.OnClickListener getClickSearch() {
    return mClickSearch;
  }

  public abstract void setClickClose(@Nullable View.OnClickListener clickClose);

  @Nullable
  public View.OnClickListener getClickClose() {
    return mClickClose;
  }

  /**
   * Uses the default component. root supplies layout parameters, and when attachToRoot is true it
   * also receives the inflated view.
   */
  @NonNull
  public static SoilSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated variant that takes a caller-supplied component. Every inflate path ends in
   * inflateInternal with soil_fertility_search_fragment_layout.
   */
  @Deprecated
  @NonNull
  public static SoilSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoilSearchBinding>inflateInternal(inflater, R.layout.soil_fertility_search_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result stays detached until the caller adds it.
   */
  @NonNull
  public static SoilSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoilSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SoilSearchBinding>inflateInternal(inflater, R.layout.soil_fertility_search_fragment_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the component overload assumes the view came from
   * soil_fertility_search_fragment_layout.
   */
  public static SoilSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (SoilSearchBinding)bind(component, view, R.layout.soil_fertility_search_fragment_layout);
  }
}
