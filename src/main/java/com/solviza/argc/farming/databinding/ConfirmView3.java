/*
 * Declares typed fields for a dialog layout: title, message, divider, container, and cancel and
 * confirm texts. It also provides static factories that inflate or bind that layout. Each factory
 * reaches bind or inflateInternal with the same layout resource, supplies the default component
 * when none is given, and casts the result to this type. The views are resolved by the subclass
 * and handed in through the protected constructor.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public abstract class ConfirmView3 extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;

    /**
     * Stores the six views in the order the subclass passes them; that order must match this
     * parameter list.
     */
    protected ConfirmView3(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnConfirm, ConstraintLayout container, TextView tvMsg,
            TextView tvTitle, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Inflates with no parent and without attaching, through the component overload.
     */
    @NonNull
  public static ConfirmView3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    /**
     * Wraps an existing view; the cast assumes it was inflated from this dialog layout.
     */
    public static ConfirmView3 bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmView3 bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ConfirmView3)bind(bindingComponent, root, R.layout.argclib_farming_dialog_common3);
    }


  /**
   * Forwards root and attachToRoot unchanged, adding the default component.
   */
  @NonNull
  public static ConfirmView3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static ConfirmView3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ConfirmView3)inflateInternal(inflater, R.layout.argclib_farming_dialog_common3, root, attachToRoot, bindingComponent);
    }


    /**
     * Uses a null parent and attachToRoot false with the given component.
     */
    @NonNull
    @Deprecated
    public static ConfirmView3 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ConfirmView3)inflateInternal(inflater, R.layout.argclib_farming_dialog_common3, null, false, bindingComponent);
    }
}
