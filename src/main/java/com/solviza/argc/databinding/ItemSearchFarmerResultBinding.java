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

import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.argc.R;
import com.solviza.bean.SearchFarmerShowBean;

/**
 * Base for item_search_farmer_result, carrying the searchType and bean variables.
 * ItemSearchFarmerResultBindingImpl decides visibility and the count text from them.
 */
public abstract class ItemSearchFarmerResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivSearchResultAvatar;

  @NonNull
  public final ImageView ivSearchResultType;

  @NonNull
  public final TextView tvSearchResultContent;

  @NonNull
  public final TextView tvSearchResultCount;

  /**
   * Nullable; the implementation treats null as 0.
   */
  @Bindable
  protected Integer mSearchType;

  @Bindable
  protected SearchFarmerShowBean mBean;

  protected ItemSearchFarmerResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivSearchResultAvatar, ImageView ivSearchResultType,
      TextView tvSearchResultContent, TextView tvSearchResultCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchResultAvatar = ivSearchResultAvatar;
    this.ivSearchResultType = ivSearchResultType;
    this.tvSearchResultContent = tvSearchResultContent;
    this.tvSearchResultCount = tvSearchResultCount;
  }

  /**
   * Setters only mark the variable dirty and request a rebind; the views update on the next
   * executeBindings.
   */
  public abstract void setSearchType(@Nullable Integer searchType);

  @Nullable
  public Integer getSearchType() {
    return mSearchType;
  }

  public abstract void setBean(@Nullable SearchFarmerShowBean bean);

  @Nullable
  public SearchFarmerShowBean getBean() {
    return mBean;
  }

  public static ItemSearchFarmerResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchFarmerResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_search_farmer_result.
    return (ItemSearchFarmerResultBinding)bind(component, view, R.layout.item_search_farmer_result);
  }

  @NonNull
  public static ItemSearchFarmerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchFarmerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchFarmerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchFarmerResultBinding)inflateInternal(inflater, R.layout.item_search_farmer_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchFarmerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSearchFarmerResultBinding)inflateInternal(inflater, R.layout.item_search_farmer_result, null, false, component);
  }
}
