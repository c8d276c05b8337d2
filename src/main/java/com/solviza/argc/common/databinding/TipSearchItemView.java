/*
 * Holds the binding for one row of a tip search list: handles to the icon, keyword text, address
 * text and divider, plus a bindable Tip that a subclass renders. Static inflate and bind methods
 * create or attach the binding for argclib_common_item_tip_search, and the forms without a
 * component use DataBindingUtil's default component. setTip is abstract so that the concrete
 * subclass can mark its dirty bit and request a rebind. getTip returns the last value stored.
 */
package com.solviza.argc.common.databinding;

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

import com.amap.api.services.help.Tip;
import com.solviza.argc.common.R;

public abstract class TipSearchItemView extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvKeyword;
    @NonNull
    public final View viewLine;
    @Bindable
    protected Tip mTip;

    protected TipSearchItemView(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvAddress, TextView tvKeyword, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvAddress = tvAddress;
        this.tvKeyword = tvKeyword;
        this.viewLine = viewLine;
    }

    @NonNull
    public static TipSearchItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TipSearchItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TipSearchItemView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_common_item_tip_search, root, attachToRoot, component);
    }

    @NonNull
    public static TipSearchItemView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TipSearchItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the row with no parent and does not attach it.
        return (TipSearchItemView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_common_item_tip_search, null, false, component);
    }

    public static TipSearchItemView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TipSearchItemView bind(@NonNull View view, @Nullable Object component) {
        return (TipSearchItemView)ViewDataBinding.bind(component, view, R.layout.argclib_common_item_tip_search);
    }

    public abstract void setTip(@Nullable Tip tip);

    @Nullable
    public Tip getTip() {
        return mTip;
    }
}
