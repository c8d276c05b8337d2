/*
 * Exposes the label image, description and title views of item_my_function and holds one bindable
 * MyService, which the concrete subclass turns into text. Instances come from the static inflate
 * or bind methods, and setMyfuntion then supplies the data. The public view fields are fixed at
 * construction, and ivLable is left for callers to fill.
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
import com.solviza.bean.MyService;

/**
 * Binding for item_my_function.
 */
public abstract class ItemMyFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLable;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to the subclass setter and is null until then; getMyfuntion returns
   * it unchanged.
   */
  @Bindable
  protected MyService mMyfuntion;

  /**
   * Views arrive in the order ivLable, tvDesc, tvTitle, and the subclass must pass its lookup
   * slots in that same order.
   */
  protected ItemMyFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLable, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLable = ivLable;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setMyfuntion(@Nullable MyService myfuntion);

  @Nullable
  public MyService getMyfuntion() {
    return mMyfuntion;
  }

  @NonNull
  public static ItemMyFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only an item_my_function row can result from this call.
    return ViewDataBinding.<ItemMyFunctionBinding>inflateInternal(inflater, R.layout.item_my_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent view, the layout_ sizes on the root view are not applied.
    return ViewDataBinding.<ItemMyFunctionBinding>inflateInternal(inflater, R.layout.item_my_function, null, false, component);
  }

  public static ItemMyFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_my_function, or the cast to this type fails.
    return (ItemMyFunctionBinding)bind(component, view, R.layout.item_my_function);
  }
}
