/*
 * Holds the views of the act_network_check layout and four bindable values: a checking flag, a
 * message, a progress string and a success flag. The getters return the protected fields directly.
 * The setters are abstract, so the concrete binding decides how each new value is stored and shown
 * in the views. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.act_network_check and casts the result to this type.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.view.CircleProgressView;

public abstract class ActNetworkCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final RelativeLayout circleRoot;

  @NonNull
  public final TextView ivTitleTxt;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvProgressShow;

  @NonNull
  public final TextView tvProgressShowUnit;

  /**
   * The bindable fields are protected so a concrete setter can write them. The getters read them
   * without locking.
   */
  @Bindable
  protected boolean mIsChecking;

  /**
   * Starts as null, so getMessage returns null until a value is stored.
   */
  @Bindable
  protected String mMessage;

  /**
   * Held as text; no numeric range is enforced here.
   */
  @Bindable
  protected String mProgress;

  /**
   * Starts as false, like mIsChecking.
   */
  @Bindable
  protected boolean mSuccess;

  /**
   * Stores the nine views a subclass has already located, in parameter order; the bindable fields
   * keep their defaults until a setter runs.
   */
  protected ActNetworkCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnCheck, CircleProgressView circleProgress,
      RelativeLayout circleRoot, TextView ivTitleTxt, TextView msg, ConstraintLayout toolbar,
      TextView tvProgressShow, TextView tvProgressShowUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.circleProgress = circleProgress;
    this.circleRoot = circleRoot;
    this.ivTitleTxt = ivTitleTxt;
    this.msg = msg;
    this.toolbar = toolbar;
    this.tvProgressShow = tvProgressShow;
    this.tvProgressShowUnit = tvProgressShowUnit;
  }

  @NonNull
  public static ActNetworkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActNetworkCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNetworkCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so view must come from act_network_check.
    return (ActNetworkCheckBinding)bind(bindingComponent, view, R.layout.act_network_check);
  }

  @Deprecated
  @NonNull
  public static ActNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActNetworkCheckBinding)inflateInternal(inflater, R.layout.act_network_check, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a tree that is not attached to any container.
    return (ActNetworkCheckBinding)inflateInternal(inflater, R.layout.act_network_check, null, false, bindingComponent);
  }

  /**
   * Abstract: this class neither stores the value nor updates a view here.
   */
  public abstract void setIsChecking(boolean isChecking);

  public abstract void setMessage(@Nullable String message);

  /**
   * Returns the stored field as is; it reflects a setter call only if the concrete setter writes
   * mIsChecking.
   */
  public boolean getIsChecking() {
    return mIsChecking;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setProgress(@Nullable String progress);

  @Nullable
  public String getProgress() {
    return mProgress;
  }

  public abstract void setSuccess(boolean success);

  public boolean getSuccess() {
    return mSuccess;
  }
}
