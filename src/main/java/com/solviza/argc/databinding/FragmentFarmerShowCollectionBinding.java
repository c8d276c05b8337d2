/*
 * Exposes the fragment_farmer_show_collection layout as typed fields: an included
 * widget_del_func_layout binding, a SmartRefreshLayout, a RecyclerView and an EmptyTextView. It
 * also carries one bindable click listener. Inflate and bind calls without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which inflate the layout or
 * look its binding up by layout id. The listener lives in the protected mOnClickListener field.
 * The subclass implements the abstract setter: it writes that field and schedules a rebind that
 * applies the listener to the included layout's root.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.EmptyTextView;

public abstract class FragmentFarmerShowCollectionBinding extends ViewDataBinding {
  @NonNull
  public final WidgetDelFuncLayoutBinding includeDelLayout;
  @NonNull
  public final SmartRefreshLayout refreshCollectionFarmerShow;
  @NonNull
  public final RecyclerView rlCollectionFarmerShow;
  @NonNull
  public final EmptyTextView tvEmptyData;

  protected FragmentFarmerShowCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetDelFuncLayoutBinding includeDelLayout,
      SmartRefreshLayout refreshCollectionFarmerShow, RecyclerView rlCollectionFarmerShow,
      EmptyTextView tvEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDelLayout = includeDelLayout;
    this.refreshCollectionFarmerShow = refreshCollectionFarmerShow;
    this.rlCollectionFarmerShow = rlCollectionFarmerShow;
    this.tvEmptyData = tvEmptyData;
  }

  /**
   * Implementations store the listener in mOnClickListener, which is what getOnClickListener reads
   * back.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the value the setter stored last, or null if it was never called.
    return mOnClickListener;
  }

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public static FragmentFarmerShowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFarmerShowCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFarmerShowCollectionBinding bind(@NonNull View view) {
    // Reuses a binding already recorded for this layout's views by going through the component
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFarmerShowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding typed by the type argument.
    return ViewDataBinding.<FragmentFarmerShowCollectionBinding>inflateInternal(inflater, R.layout.fragment_farmer_show_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFarmerShowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFarmerShowCollectionBinding>inflateInternal(inflater, R.layout.fragment_farmer_show_collection, null, false, component);
  }

  @Deprecated
  public static FragmentFarmerShowCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_farmer_show_collection.
    return (FragmentFarmerShowCollectionBinding)bind(component, view, R.layout.fragment_farmer_show_collection);
  }
}
