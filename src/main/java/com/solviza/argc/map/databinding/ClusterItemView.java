/*
 * Exposes the image and count views of the argclib_map_item_cluster layout as public fields. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;

/**
 * 地图聚合点布局
 */
public abstract class ClusterItemView extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvNum;

    /**
     * The concrete binding supplies both views from its mapped view array, so the fields are set
     * once and never reassigned.
     */
    protected ClusterItemView(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ClusterItemView inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is added to root only when attachToRoot is true. root may be null, in which case no
     * parent supplies layout params.
     */
    @Deprecated
    @NonNull
    public static ClusterItemView inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ClusterItemView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_map_item_cluster, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ClusterItemView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClusterItemView inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ClusterItemView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_map_item_cluster, null, false, bindingComponent);
    }

    /**
     * Expects a view that was already inflated from argclib_map_item_cluster, and returns the
     * binding for it.
     */
    public static ClusterItemView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClusterItemView bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ClusterItemView)bind(bindingComponent, view, R.layout.argclib_map_item_cluster);
    }
}
