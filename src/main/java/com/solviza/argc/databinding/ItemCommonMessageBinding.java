/*
 * Declares the three text views of a message list item and the bindable Message, along with
 * factories that inflate or bind the item layout. The inflate overloads funnel into
 * inflateInternal with the item layout resource, filling in DataBindingUtil's default component
 * where it is omitted. bind wraps an existing view of that layout. The subclass implements
 * setCommonMessage to store the message and schedule a rebind that fills the three views.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.bean.Message;

/**
 * Binding for item_common_message.
 */
public abstract class ItemCommonMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a message is set; the subclass reads it when bindings run and clears the texts
   * while it is null.
   */
  @Bindable
  protected Message mCommonMessage;

  protected ItemCommonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing null clears all three texts on the next rebind.
   */
  public abstract void setCommonMessage(@Nullable Message commonMessage);

  @Nullable
  public Message getCommonMessage() {
    return mCommonMessage;
  }

  @NonNull
  public static ItemCommonMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonMessageBinding>inflateInternal(inflater, R.layout.item_common_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root.
    return ViewDataBinding.<ItemCommonMessageBinding>inflateInternal(inflater, R.layout.item_common_message, null, false, component);
  }

  public static ItemCommonMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonMessageBinding)bind(component, view, R.layout.item_common_message);
  }
}
