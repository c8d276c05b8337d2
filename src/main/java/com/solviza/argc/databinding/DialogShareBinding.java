/*
 * Gives typed access to the views of the dialog_share layout and declares four bindable values
 * whose setters a subclass must supply. Two of the values are primitive booleans that read false
 * until set; the other two are boxed Booleans that start null. Callers must therefore tell null
 * apart from false when reading getIsCollection or getShowCollection. Each static inflate and bind
 * overload reaches ViewDataBinding with the dialog_share layout id, so the returned binding always
 * wraps that layout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for dialog_share.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCollection;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final LinearLayout btnExportExcel;

  @NonNull
  public final LinearLayout btnExportImg;

  @NonNull
  public final LinearLayout btnExportLocal;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final LinearLayout btnWechatCircle;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View spline;

  /**
   * Containers that group the button rows; callers can change a whole group through these fields.
   */
  @NonNull
  public final ConstraintLayout vgExport;

  @NonNull
  public final ConstraintLayout vgMedia;

  /**
   * Primitive, so reading it before any setter runs gives false.
   */
  @Bindable
  protected boolean mShowSaveToLocal;

  /**
   * Boxed: null means never set, which differs from false, and unboxing a null read would throw
   * NullPointerException.
   */
  @Bindable
  protected Boolean mIsCollection;

  /**
   * Also boxed and nullable, with the same null-versus-false rule as mIsCollection.
   */
  @Bindable
  protected Boolean mShowCollection;

  /**
   * Primitive like mShowSaveToLocal, so it defaults to false.
   */
  @Bindable
  protected boolean mShowDownload;

  /**
   * Only stores the view references handed in by the subclass; ViewDataBinding receives the root
   * and local field count.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnCollection, TextView btnDownload, LinearLayout btnExportExcel, LinearLayout btnExportImg, LinearLayout btnExportLocal, LinearLayout btnWechat, LinearLayout btnWechatCircle, View spline, ConstraintLayout vgExport, ConstraintLayout vgMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCollection = btnCollection;
    this.btnDownload = btnDownload;
    this.btnExportExcel = btnExportExcel;
    this.btnExportImg = btnExportImg;
    this.btnExportLocal = btnExportLocal;
    this.btnWechat = btnWechat;
    this.btnWechatCircle = btnWechatCircle;
    this.spline = spline;
    this.vgExport = vgExport;
    this.vgMedia = vgMedia;
  }

  /**
   * Has no body here; the concrete binding decides how the value reaches the views.
   */
  public abstract void setShowSaveToLocal(boolean showSaveToLocal);

  public boolean getShowSaveToLocal() {
    return mShowSaveToLocal;
  }

  /**
   * Accepts null to match the boxed field.
   */
  public abstract void setIsCollection(@Nullable Boolean isCollection);

  @Nullable
  public Boolean getIsCollection() {
    return mIsCollection;
  }

  /**
   * Accepts null, the same as setIsCollection.
   */
  public abstract void setShowCollection(@Nullable Boolean showCollection);

  @Nullable
  public Boolean getShowCollection() {
    return mShowCollection;
  }

  public abstract void setShowDownload(boolean showDownload);

  public boolean getShowDownload() {
    return mShowDownload;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that calls inflateInternal with
    // dialog_share.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from dialog_share.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
