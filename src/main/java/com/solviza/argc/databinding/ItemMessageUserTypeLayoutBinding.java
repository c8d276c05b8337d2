/*
 * Abstract data-binding holder for the item_message_user_type_layout layout. It exposes ten views:
 * two ConstraintLayout sections, an Avatar, three LinearLayouts, three TextViews and a
 * MapBorderTextViewButton. It also has one bindable variable, a View.OnClickListener. The setter
 * is abstract, so storing the listener and rebinding are left to a subclass, while the getter
 * returns the stored value or null. The bind and inflate factories fill in DataBindingUtil's
 * default component and pass the layout id to ViewDataBinding, casting the result to this type.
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

import com.map.common.ui.mapbutton.MapBorderTextViewButton;
import com.solviza.argc.R;
import com.solviza.view.Avatar;

public abstract class ItemMessageUserTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBootomAction;

  @NonNull
  public final ConstraintLayout clTopUserInfo;

  @NonNull
  public final Avatar ivVipHead;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llCallWeixin;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMessageUserInfo;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final MapBorderTextViewButton tvUserType;

  /**
   * This holds the listener last passed to setOnClickListener and is null until one is set. Its
   * type is written fully qualified, but it is the same View.OnClickListener as the imported
   * View's.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The views are stored in parameter order. Several parameters share a type: three LinearLayouts,
   * three TextViews and two ConstraintLayouts. A caller that swaps two of the same type compiles
   * cleanly but binds the wrong views.
   */
  protected ItemMessageUserTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBootomAction, ConstraintLayout clTopUserInfo,
      Avatar ivVipHead, LinearLayout llCallPhone, LinearLayout llCallWeixin, LinearLayout llCenter,
      TextView tvCompany, TextView tvMessageUserInfo, TextView tvOrganization,
      MapBorderTextViewButton tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBootomAction = clBootomAction;
    this.clTopUserInfo = clTopUserInfo;
    this.ivVipHead = ivVipHead;
    this.llCallPhone = llCallPhone;
    this.llCallWeixin = llCallWeixin;
    this.llCenter = llCenter;
    this.tvCompany = tvCompany;
    this.tvMessageUserInfo = tvMessageUserInfo;
    this.tvOrganization = tvOrganization;
    this.tvUserType = tvUserType;
  }

  /**
   * Implementations are expected to store the listener in mOnClickListener and schedule a rebind
   * so the layout's click handlers pick it up.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    // This reads only the stored field and does not query the views.
    return mOnClickListener;
  }

  public static ItemMessageUserTypeLayoutBinding bind(@NonNull View view) {
    // The default component may be null if none was configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageUserTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_message_user_type_layout for the cast to this
    // class to hold.
    return (ItemMessageUserTypeLayoutBinding)bind(component, view, R.layout.item_message_user_type_layout);
  }

  @NonNull
  public static ItemMessageUserTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is inflated detached with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageUserTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a parent
    // itself.
    return (ItemMessageUserTypeLayoutBinding)inflateInternal(inflater, R.layout.item_message_user_type_layout, null, false, component);
  }

  @NonNull
  public static ItemMessageUserTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params only. With true, the item is
    // added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageUserTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload produces a binding for the same layout and differs
    // only in parent, attachment and component.
    return (ItemMessageUserTypeLayoutBinding)inflateInternal(inflater, R.layout.item_message_user_type_layout, root, attachToRoot, component);
  }
}
