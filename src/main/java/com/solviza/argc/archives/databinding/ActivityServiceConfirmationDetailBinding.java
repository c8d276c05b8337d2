/*
 * Abstract data-binding class for the activity_service_confirmation_detail layout, holding final
 * references to its five views with ids and the bindable onClick listener. The inflate and bind
 * factories pass this layout's resource id to ViewDataBinding, which builds the generated
 * subclass. That subclass maps the views, calls the constructor and implements setOnClick, which
 * also makes the listener reach tvSign on the next binding pass.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.solviza.argc.archives.R;
import com.solviza.monitoring.widget.AppBarTitle;

public abstract class ActivityServiceConfirmationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvSign;

  /**
   * Read by the subclass's executeBindings when it applies the listener; it is null until
   * setOnClick runs, which leaves tvSign without a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Only stores the views; the subclass passes them in this parameter order, not in the order of
   * their slots.
   */
  protected ActivityServiceConfirmationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarTitle appbar, LinearLayout llSign, PDFView pdfView,
      TextView tvRefuseReason, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.llSign = llSign;
    this.pdfView = pdfView;
    this.tvRefuseReason = tvRefuseReason;
    this.tvSign = tvSign;
  }

  /**
   * The subclass implementation also marks the listener dirty and schedules a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityServiceConfirmationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceConfirmationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceConfirmationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceConfirmationDetailBinding>inflateInternal(inflater, R.layout.activity_service_confirmation_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityServiceConfirmationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceConfirmationDetailBinding>inflateInternal(inflater, R.layout.activity_service_confirmation_detail, null, false, component);
  }

  public static ActivityServiceConfirmationDetailBinding bind(@NonNull View view) {
    // Uses the default component and binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceConfirmationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityServiceConfirmationDetailBinding)bind(component, view, R.layout.activity_service_confirmation_detail);
  }
}
