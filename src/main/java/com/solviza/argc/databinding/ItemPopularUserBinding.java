/*
 * Declares the data-binding holder for a popular-user row, with an avatar, a name text view, a
 * right-side menu icon and a bindable SearchFarmerShowBean that the concrete subclass turns into
 * view state. All inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_popular_user layout. They use DataBindingUtil's default
 * component unless a component is passed in.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.argc.R;
import com.solviza.bean.SearchFarmerShowBean;

public abstract class ItemPopularUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivPopularUserAvatar;

  @NonNull
  public final TextView ivPopularUserName;

  @NonNull
  public final ImageView ivPopularUserRightMenu;

  /**
   * Read by getFarmerShowBean; setFarmerShowBean in the subclass writes it and also marks it dirty
   * and schedules a rebind, so writing the field directly would skip both steps.
   */
  @Bindable
  protected SearchFarmerShowBean mFarmerShowBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views are stored as given and
   * stay fixed for the life of the binding.
   */
  protected ItemPopularUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPopularUserAvatar, TextView ivPopularUserName,
      ImageView ivPopularUserRightMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopularUserAvatar = ivPopularUserAvatar;
    this.ivPopularUserName = ivPopularUserName;
    this.ivPopularUserRightMenu = ivPopularUserRightMenu;
  }

  /**
   * The implementation stores the bean, flags it dirty and requests a rebind; a null bean is
   * accepted and later hides the avatar.
   */
  public abstract void setFarmerShowBean(@Nullable SearchFarmerShowBean farmerShowBean);

  @Nullable
  public SearchFarmerShowBean getFarmerShowBean() {
    return mFarmerShowBean;
  }

  @NonNull
  public static ItemPopularUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with no parent and no attachment, supplying the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPopularUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopularUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_popular_user and, when attachToParent is true, attaches it to
    // parent before returning the typed binding.
    return ViewDataBinding.<ItemPopularUserBinding>inflateInternal(inflater, R.layout.item_popular_user, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemPopularUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopularUserBinding>inflateInternal(inflater, R.layout.item_popular_user, null, false, component);
  }

  public static ItemPopularUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the item_popular_user layout to this type.
    return (ItemPopularUserBinding)ViewDataBinding.bind(component, view, R.layout.item_popular_user);
  }
}
