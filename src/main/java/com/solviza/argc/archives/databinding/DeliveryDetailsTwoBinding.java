/*
 * Declares the typed view holder for the fragment_delivery_details_two layout: it keeps final
 * references to the layout's views, holds a nullable DetailInfo bean, and offers static inflate
 * and bind entry points. The two-argument inflate, the one-argument inflate and the one-argument
 * bind each pass DataBindingUtil's default component to the matching deprecated overload. That
 * overload asks ViewDataBinding to inflate or bind this layout and returns the result cast to this
 * type. The bean is written only through the abstract setBean, so a subclass can pair each change
 * with marking its text views for refresh.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.map.common.ui.mapbutton.MapBorderTextViewButton;
import com.solviza.argc.archives.R;
import com.solviza.argc.archives.data.service.response.DetailInfo;

public abstract class DeliveryDetailsTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llDownload;

  @NonNull
  public final CardView llSign;

  @NonNull
  public final MapBorderTextViewButton mbtvDownLoad;

  @NonNull
  public final MapBorderTextViewButton mbtvSign;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final MapBorderTextViewButton tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Only the subclass's setBean writes this, which keeps each write paired with a refresh request;
   * getBean simply returns it and may return null.
   */
  @Bindable
  protected DetailInfo mBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is kept in the
   * same-named final field, so callers must supply the views in exactly this parameter order.
   */
  protected DeliveryDetailsTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llDownload, CardView llSign, MapBorderTextViewButton mbtvDownLoad,
      MapBorderTextViewButton mbtvSign, PDFView pdfView, TextView tvCarNum, TextView tvDriverName,
      TextView tvGoodsNum, MapBorderTextViewButton tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDownload = llDownload;
    this.llSign = llSign;
    this.mbtvDownLoad = mbtvDownLoad;
    this.mbtvSign = mbtvSign;
    this.pdfView = pdfView;
    this.tvCarNum = tvCarNum;
    this.tvDriverName = tvDriverName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable DetailInfo bean);

  @Nullable
  public DetailInfo getBean() {
    return mBean;
  }

  @NonNull
  public static DeliveryDetailsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryDetailsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static DeliveryDetailsTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryDetailsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_delivery_details_two through ViewDataBinding; attachToRoot decides whether
    // the new views are added to root, which may be null.
    return ViewDataBinding.<DeliveryDetailsTwoBinding>inflateInternal(inflater, R.layout.fragment_delivery_details_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryDetailsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryDetailsTwoBinding>inflateInternal(inflater, R.layout.fragment_delivery_details_two, null, false, component);
  }

  @Deprecated
  public static DeliveryDetailsTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts it to this type.
    return (DeliveryDetailsTwoBinding)bind(component, view, R.layout.fragment_delivery_details_two);
  }
}
