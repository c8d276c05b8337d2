/*
 * Declares the binding for the land-info item layout: two text views and one bindable MyLandInfo.
 * The static factories either inflate R.layout.item_my_land_info or wrap an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component. setMyland is
 * left to the subclass, which decides how the value reaches the views, and getMyland only returns
 * the stored field.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.MyLandInfo;

public abstract class ItemMyLandInfoBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, from views the subclass has
     * located.
     */
    @NonNull
    public final TextView tvFunctionDesc;
    @NonNull
    public final TextView tvFunctionTitle;
    // variables
    @Bindable
    protected MyLandInfo mMyland;

    protected ItemMyLandInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFunctionDesc
        , TextView tvFunctionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFunctionDesc = tvFunctionDesc;
        this.tvFunctionTitle = tvFunctionTitle;
    }
    public abstract void setMyland(@Nullable MyLandInfo Myland);
    @Nullable
    public MyLandInfo getMyland() {
        return mMyland;
    }

    @NonNull
    public static ItemMyLandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyLandInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ItemMyLandInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyLandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is used
        // only as the parent for inflation.
        return ViewDataBinding.<ItemMyLandInfoBinding>inflateInternal(inflater, R.layout.item_my_land_info, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemMyLandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always passes a null parent and false for attachToRoot, so the returned root view is
        // detached.
        return ViewDataBinding.<ItemMyLandInfoBinding>inflateInternal(inflater, R.layout.item_my_land_info, null, false, component);
    }
    @Deprecated
    public static ItemMyLandInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyLandInfoBinding)bind(component, view, R.layout.item_my_land_info);
    }
}
