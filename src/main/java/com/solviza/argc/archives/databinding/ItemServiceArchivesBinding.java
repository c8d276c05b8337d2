/*
 * Holds typed references to the six views of the item_service_archives layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and delegates to its deprecated counterpart. That counterpart passes the layout id to
 * the ViewDataBinding machinery, which builds the concrete subclass that fills the view fields
 * through the protected constructor. No bindable variable is declared, so callers use the instance
 * only to reach its views.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;

public abstract class ItemServiceArchivesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMonitoringOfSoilMoisture;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the views the subclass has already located; _localFieldCount goes straight to the base
   * class, and the fields are final, so they stay fixed for the life of the binding.
   */
  protected ItemServiceArchivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMonitoringOfSoilMoisture, TextView textView, TextView tvCenter, TextView tvName,
      TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMonitoringOfSoilMoisture = cardMonitoringOfSoilMoisture;
    this.textView = textView;
    this.tvCenter = tvCenter;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemServiceArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // card; callers that need them should use the overload that takes root.
    return ViewDataBinding.<ItemServiceArchivesBinding>inflateInternal(inflater, R.layout.item_service_archives, null, false, component);
  }

  @NonNull
  public static ItemServiceArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a null root has nothing to attach to; the layout is then
    // inflated standalone.
    return ViewDataBinding.<ItemServiceArchivesBinding>inflateInternal(inflater, R.layout.item_service_archives, root, attachToRoot, component);
  }

  public static ItemServiceArchivesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemServiceArchivesBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id and the result is cast to this type, so the view passed
    // in should come from item_service_archives.
    return (ItemServiceArchivesBinding)bind(component, view, R.layout.item_service_archives);
  }
}
