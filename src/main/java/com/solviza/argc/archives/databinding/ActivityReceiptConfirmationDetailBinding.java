/*
 * Abstract data-binding class for the activity_receipt_confirmation_detail layout, keeping final
 * references to the nine views that carry ids there and one bindable click-listener variable.
 * Every static inflate and bind method ends in ViewDataBinding with that layout's resource id. The
 * object returned is the generated subclass, which finds the views, passes them to the constructor
 * and implements setOnClick. The non-deprecated overloads only supply DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.map.common.ui.mapbutton.MapBorderTextViewButton;
import com.solviza.argc.archives.R;
import com.solviza.monitoring.widget.AppBarTitle;

public abstract class ActivityReceiptConfirmationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView llDownload;

  @NonNull
  public final CardView llSign;

  @NonNull
  public final MapBorderTextViewButton mbtvDownLoad;

  @NonNull
  public final MapBorderTextViewButton mbtvSign;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Backing field for the onClick layout variable; the subclass's setOnClick writes it, getOnClick
   * reads it, and it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Only stores the views handed over by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable fields it must track.
   */
  protected ActivityReceiptConfirmationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarTitle appbar, RelativeLayout errorLayout, ImageView ivImage,
      CardView llDownload, CardView llSign, MapBorderTextViewButton mbtvDownLoad,
      MapBorderTextViewButton mbtvSign, PDFView pdfView, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.errorLayout = errorLayout;
    this.ivImage = ivImage;
    this.llDownload = llDownload;
    this.llSign = llSign;
    this.mbtvDownLoad = mbtvDownLoad;
    this.mbtvSign = mbtvSign;
    this.pdfView = pdfView;
    this.tvRefresh = tvRefresh;
  }

  /**
   * Implemented by the generated subclass, which decides whether the change marks anything for
   * rebinding.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityReceiptConfirmationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiptConfirmationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptConfirmationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so the result is always typed for this layout; component may be
    // null.
    return ViewDataBinding.<ActivityReceiptConfirmationDetailBinding>inflateInternal(inflater, R.layout.activity_receipt_confirmation_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptConfirmationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptConfirmationDetailBinding>inflateInternal(inflater, R.layout.activity_receipt_confirmation_detail, null, false, component);
  }

  public static ActivityReceiptConfirmationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptConfirmationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityReceiptConfirmationDetailBinding)bind(component, view, R.layout.activity_receipt_confirmation_detail);
  }
}
