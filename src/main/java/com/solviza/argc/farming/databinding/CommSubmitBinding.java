/*
 * Declares typed fields for the views of a submit bar layout, plus static factories that inflate
 * or bind it. Every factory funnels into the library's bind or inflateInternal with the same
 * layout resource and casts the result to this type. When no component is given, the default
 * component is passed. The three views arrive already resolved through the protected constructor.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public abstract class CommSubmitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btConfirmBg;
    @NonNull
    public final TextView commSubmitBtConfirm;
    @NonNull
    public final TextView commSubmitBtDel;

    /**
     * The concrete subclass calls this after locating the views; a local field count of zero means
     * nothing observable is tracked.
     */
    protected CommSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btConfirmBg, TextView commSubmitBtConfirm, TextView commSubmitBtDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirmBg = btConfirmBg;
        this.commSubmitBtConfirm = commSubmitBtConfirm;
        this.commSubmitBtDel = commSubmitBtDel;
    }

    /**
     * Inflates with no parent and without attaching, by way of the component overload below.
     */
    @NonNull
  public static CommSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    /**
     * Wraps a view that is already inflated; the cast assumes root came from this layout.
     */
    public static CommSubmitBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommSubmitBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (CommSubmitBinding)bind(bindingComponent, root, R.layout.argclib_farming_widget_comm_submit_style1);
    }


  /**
   * Passes root and attachToRoot unchanged to the four-argument overload, adding the default
   * component.
   */
  @NonNull
  public static CommSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static CommSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommSubmitBinding)inflateInternal(inflater, R.layout.argclib_farming_widget_comm_submit_style1, root, attachToRoot, bindingComponent);
    }


    /**
     * Same as the overload above, with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static CommSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (CommSubmitBinding)inflateInternal(inflater, R.layout.argclib_farming_widget_comm_submit_style1, null, false, bindingComponent);
    }
}
