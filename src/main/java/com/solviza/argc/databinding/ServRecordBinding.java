/*
 * Abstract data binding for the item_serv_record_notify layout: it holds the row's views and the
 * bound Message, while the concrete ServRecordBindingImpl supplies setMessage and the work of
 * pushing values into views. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with this one layout id, supplying the default binding component when the caller gives
 * none.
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

public abstract class ServRecordBinding extends ViewDataBinding {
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
   * Current model, written by the subclass's setMessage and returned by getMessage; null until one
   * is set.
   */
  @Bindable
  protected Message mMessage;

  protected ServRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRead, ImageView ivRight, TextView tvContent, TextView tvDatetime, TextView tvTitle,
      View viewBg, View viewLine) {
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
   * In ServRecordBindingImpl this records the change and schedules a rebind rather than updating
   * the views at once.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ServRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one, always with item_serv_record_notify.
    return ViewDataBinding.<ServRecordBinding>inflateInternal(inflater, R.layout.item_serv_record_notify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServRecordBinding>inflateInternal(inflater, R.layout.item_serv_record_notify, null, false, component);
  }

  public static ServRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of the library's bind for this layout id back to this type.
    return (ServRecordBinding)bind(component, view, R.layout.item_serv_record_notify);
  }
}
