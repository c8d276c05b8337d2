/*
 * Declares the data-binding surface of the item_farm_program_notify layout: seven view fields and
 * a bindable Message. ItemFarmProgramNotifyBindingImpl implements setMessage and copies the
 * message into the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * to this type. Overloads without a component argument use DataBindingUtil's default component.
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

import com.solviza.argc.R;
import com.solviza.bean.Message;

public abstract class ItemFarmProgramNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Written by setMessage and read by getMessage and executeBindings. It stays null until a
   * message is set.
   */
  @Bindable
  protected Message mMessage;

  protected ItemFarmProgramNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRead, ImageView ivRight, TextView tvContent, TextView tvDatetime,
      TextView tvTitle, View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRead = ivRead;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the message, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass and not during this call.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemFarmProgramNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated overload below with the default component, so the layout is
    // inflated with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFarmProgramNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemFarmProgramNotifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_farm_program_notify, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemFarmProgramNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFarmProgramNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal performs the inflation and attachment itself, unlike the view-binding
    // classes, which add the root to the parent themselves.
    return (ItemFarmProgramNotifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_farm_program_notify, root, attachToRoot, _bindingComponent);
  }

  public static ItemFarmProgramNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFarmProgramNotifyBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id to this abstract
    // type.
    return (ItemFarmProgramNotifyBinding)bind(_bindingComponent, view, R.layout.item_farm_program_notify);
  }
}
