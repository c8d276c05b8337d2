/*
 * Declares the data binding contract for a share dialog layout: eight view fields set at
 * construction, two bindable variables with getters, and abstract setters. A subclass implements
 * those setters to store each value and trigger a rebind. The static inflate and bind methods hand
 * the layout id to the data binding runtime, which creates the concrete binding. The overloads
 * that take no component pass DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class DialogShowShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCollection;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final TextView btnWechatCircle;

  @NonNull
  public final ConstraintLayout vgMedia;

  @NonNull
  public final ConstraintLayout vgOperator;

  /**
   * Returned by getOnClickListener; the shown subclass writes it in its setter, which also
   * schedules the rebind that attaches it to the buttons.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * May be null; the shown subclass treats null as false when it rebinds.
   */
  @Bindable
  protected Boolean mIsCollection;

  protected DialogShowShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnCollection, TextView btnDelete, TextView btnDownload,
      TextView btnWechat, TextView btnWechatCircle, ConstraintLayout vgMedia,
      ConstraintLayout vgOperator) {
    // _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCollection = btnCollection;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnWechat = btnWechat;
    this.btnWechatCircle = btnWechatCircle;
    this.vgMedia = vgMedia;
    this.vgOperator = vgOperator;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setIsCollection(@Nullable Boolean isCollection);

  @Nullable
  public Boolean getIsCollection() {
    return mIsCollection;
  }

  @NonNull
  public static DialogShowShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated on its own; component may be
    // null.
    return ViewDataBinding.<DialogShowShareBinding>inflateInternal(inflater, R.layout.dialog_show_share, null, false, component);
  }

  @NonNull
  public static DialogShowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowShareBinding>inflateInternal(inflater, R.layout.dialog_show_share, root, attachToRoot, component);
  }

  public static DialogShowShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime matches the view against R.layout.dialog_show_share and returns the binding it
    // creates; the cast relies on that binding being of this type.
    return (DialogShowShareBinding)bind(component, view, R.layout.dialog_show_share);
  }
}
