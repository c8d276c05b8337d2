/*
 * Defines the binding type for the item_rainfall_view layout: three typed views plus a bindable
 * Message variable. Every static bind and inflate overload resolves to the library's bind or
 * inflateInternal with that layout id and casts the result. A concrete subclass supplies
 * setMessage and fills the view fields through the protected constructor.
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

public abstract class RainFallListItemView extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  /**
   * Written by the subclass's setMessage and read back by getMessage; it stays null until a
   * message is set.
   */
  @Bindable
  protected Message mMessage;

  protected RainFallListItemView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView content, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.content = content;
    this.time = time;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public static RainFallListItemView bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil, as the other non-deprecated
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RainFallListItemView bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view, and the cast to
    // this type relies on that.
    return (RainFallListItemView)bind(component, view, R.layout.item_rainfall_view);
  }

  @NonNull
  public static RainFallListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RainFallListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RainFallListItemView)inflateInternal(inflater, R.layout.item_rainfall_view, root, attachToRoot, component);
  }

  @NonNull
  public static RainFallListItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RainFallListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given and attach is false, so the inflated item is returned detached.
    return (RainFallListItemView)inflateInternal(inflater, R.layout.item_rainfall_view, null, false, component);
  }
}
