/*
 * Holds the goods item binding: four TextView handles, a bindable click listener, and factories
 * that inflate R.layout.item_goods or bind an existing view of it. The listener lives in mOnClick.
 * setOnClick is left abstract, so the concrete binding decides how the value is stored and when
 * views are rebound, while getOnClick just returns the field.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;

public abstract class ItemGoodsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvGoodsCount;

    @NonNull
    public final android.widget.TextView tvGoodsSendCar;

    @NonNull
    public final android.widget.TextView tvGoodsStatus;

    @NonNull
    public final android.widget.TextView tvGoodsTime;

    /**
     * Parameters are in alphabetical name order. All four are TextViews, so an argument passed out
     * of order compiles but wires the wrong view.
     */
    protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvGoodsCount
        , android.widget.TextView tvGoodsSendCar
        , android.widget.TextView tvGoodsStatus
        , android.widget.TextView tvGoodsTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsSendCar = tvGoodsSendCar;
        this.tvGoodsStatus = tvGoodsStatus;
        this.tvGoodsTime = tvGoodsTime;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @Nullable
    public View.OnClickListener getOnClick() {
        // Returns null until a concrete binding stores a listener in mOnClick.
        return mOnClick;
    }
    /**
     * A null listener is allowed by the annotation.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the inflated view. With attachToRoot true, that view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemGoodsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (ItemGoodsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_goods, null, false, bindingComponent);
    }
    public static ItemGoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated item_goods layout for the cast to
        // succeed.
        return (ItemGoodsBinding)bind(bindingComponent, view, R.layout.item_goods);
    }
}
