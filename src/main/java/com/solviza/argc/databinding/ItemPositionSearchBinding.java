/*
 * Declares the data-binding contract for the item_position_search layout: four views exposed as
 * final fields, plus one bindable PoiItem variable. The static inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component-taking ones. setPoiItem is
 * abstract, so a subclass must store the item and schedule the rebinding, while getPoiItem only
 * reads the protected field.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;
import com.solviza.argc.R;

public abstract class ItemPositionSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final View viewLine;

  @Bindable
  protected PoiItem mPoiItem;

  protected ItemPositionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvAddress, TextView tvKeyword, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvKeyword = tvKeyword;
    this.viewLine = viewLine;
  }

  public abstract void setPoiItem(@Nullable PoiItem poiItem);

  @Nullable
  public PoiItem getPoiItem() {
    return mPoiItem;
  }

  @NonNull
  public static ItemPositionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPositionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ItemPositionSearchBinding>inflateInternal(inflater, R.layout.item_position_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPositionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPositionSearchBinding>inflateInternal(inflater, R.layout.item_position_search, root, attachToRoot, component);
  }

  public static ItemPositionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPositionSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view, so the cast holds only
    // for views inflated from item_position_search.
    return (ItemPositionSearchBinding)bind(component, view, R.layout.item_position_search);
  }
}
