/*
 * Declares the view holder for layout item_imgage, which has one ImageView field, and the static
 * entry points that create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_imgage. Every bind overload ends in ViewDataBinding.bind with the same id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;

/**
 * Binding for item_imgage, one image thumbnail.
 */
public abstract class ItemImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks. ItemImageBindingImpl
     * passes 0.
     */
    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root view gets no parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_imgage, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_imgage, null, false, bindingComponent);
    }
    public static ItemImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding mapper which concrete binding to build. The cast holds
        // only when the view was inflated from item_imgage.
        return (ItemImageBinding)bind(bindingComponent, view, R.layout.item_imgage);
    }
}
