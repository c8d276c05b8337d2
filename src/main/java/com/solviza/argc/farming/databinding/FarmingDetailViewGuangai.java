/*
 * Declares the binding type for the argclib_farming_detail_guangaiinfo layout, holding its
 * TextViews tvGaiguanValue and tvGuangaiType as final fields. The inflate overloads build the
 * layout, with or without a parent, and the bind overloads wrap an existing view of it. Each
 * routes through ViewDataBinding with this layout and, unless the caller gives one, the default
 * binding component.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.farming.R;

/**
 * Binding for argclib_farming_detail_guangaiinfo.
 */
public abstract class FarmingDetailViewGuangai extends ViewDataBinding {
  @NonNull
  public final TextView tvGaiguanValue;

  @NonNull
  public final TextView tvGuangaiType;

  /**
   * Parameters arrive in field order, tvGaiguanValue first, though the concrete binding finds them
   * in the opposite slot order.
   */
  protected FarmingDetailViewGuangai(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGaiguanValue, TextView tvGuangaiType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGaiguanValue = tvGaiguanValue;
    this.tvGuangaiType = tvGuangaiType;
  }

  @NonNull
  public static FarmingDetailViewGuangai inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root may be null, and the new view is attached to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingDetailViewGuangai inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailViewGuangai>inflateInternal(inflater, R.layout.argclib_farming_detail_guangaiinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingDetailViewGuangai inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingDetailViewGuangai inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachment is off, so the caller has to add the returned root to a
    // container itself.
    return ViewDataBinding.<FarmingDetailViewGuangai>inflateInternal(inflater, R.layout.argclib_farming_detail_guangaiinfo, null, false, component);
  }

  public static FarmingDetailViewGuangai bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingDetailViewGuangai bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of this layout, as the cast requires.
    return (FarmingDetailViewGuangai)bind(component, view, R.layout.argclib_farming_detail_guangaiinfo);
  }
}
