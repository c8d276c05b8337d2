/*
 * Declares the data-binding contract for the item_farmer_show_notify layout: seven typed view
 * references plus one bindable Message. A concrete subclass supplies setMessage, which stores the
 * message and schedules the view update. The static inflate and bind methods delegate to
 * ViewDataBinding using this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import com.solviza.bean.Message;

public abstract class ItemFarmerShowNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivFarmerShowNotifyAvatar;

  @NonNull
  public final RoundedImageView ivFarmerShowNotifyBg;

  @NonNull
  public final RoundedImageView ivFarmerShowNotifyContent;

  @NonNull
  public final ImageView ivFarmerShowNotifyReadFlag;

  @NonNull
  public final TextView tvFarmerShowNotifyContent;

  @NonNull
  public final TextView tvFarmerShowNotifyTime;

  @NonNull
  public final TextView tvFarmerShowNotifyTitle;

  /**
   * Written by the subclass's setMessage and returned as-is by getMessage. It stays null until a
   * message is set.
   */
  @Bindable
  protected Message mMessage;

  /**
   * The views arrive already located by the subclass. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields it should track for this binding.
   */
  protected ItemFarmerShowNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivFarmerShowNotifyAvatar, RoundedImageView ivFarmerShowNotifyBg,
      RoundedImageView ivFarmerShowNotifyContent, ImageView ivFarmerShowNotifyReadFlag,
      TextView tvFarmerShowNotifyContent, TextView tvFarmerShowNotifyTime,
      TextView tvFarmerShowNotifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFarmerShowNotifyAvatar = ivFarmerShowNotifyAvatar;
    this.ivFarmerShowNotifyBg = ivFarmerShowNotifyBg;
    this.ivFarmerShowNotifyContent = ivFarmerShowNotifyContent;
    this.ivFarmerShowNotifyReadFlag = ivFarmerShowNotifyReadFlag;
    this.tvFarmerShowNotifyContent = tvFarmerShowNotifyContent;
    this.tvFarmerShowNotifyTime = tvFarmerShowNotifyTime;
    this.tvFarmerShowNotifyTitle = tvFarmerShowNotifyTitle;
  }

  /**
   * Implementations must store the value in mMessage and request a rebind so the views reflect it.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  /**
   * Same as the four-argument overload, using the default binding component.
   */
  @NonNull
  public static ItemFarmerShowNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFarmerShowNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFarmerShowNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFarmerShowNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding object tied to it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ItemFarmerShowNotifyBinding>inflateInternal(inflater, R.layout.item_farmer_show_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFarmerShowNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ItemFarmerShowNotifyBinding>inflateInternal(inflater, R.layout.item_farmer_show_notify, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFarmerShowNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for an already inflated view of this layout. The
    // cast assumes that layout maps to this class.
    return (ItemFarmerShowNotifyBinding)bind(component, view, R.layout.item_farmer_show_notify);
  }
}
