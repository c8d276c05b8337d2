/*
 * Gives typed access to the result image and the three text views of the
 * ai_recognition_history_recycle_item layout, with static ways to obtain them. inflate creates a
 * new view tree from that layout, and bind wraps an existing one. The overloads that lack a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. The
 * four final fields are written only in the protected constructor, which ItemHistoryBindingImpl
 * calls with the views it has found.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.recognition.R;

/**
 * Binding for ai_recognition_history_recycle_item.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments come in the order ivResult, tvAdress, tvDate, tvTime, and a subclass must match that
   * order whatever slot each view holds in its own lookup.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivResult, TextView tvAdress, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.tvAdress = tvAdress;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.ai_recognition_history_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.ai_recognition_history_recycle_item, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, so the view should be the root of
    // ai_recognition_history_recycle_item.
    return (ItemHistoryBinding)bind(component, view, R.layout.ai_recognition_history_recycle_item);
  }
}
