/*
 * Exposes the views of the dialog_selc_crop layout: two SexTextView choices, two RecyclerView
 * lists, a FrameLayout, and title, cancel and confirm texts inside a LinearLayoutCompat. The
 * inflate and bind overloads without a component argument supply DataBindingUtil's default
 * component and forward to the @Deprecated overloads. Those overloads pass this layout's id to
 * ViewDataBinding, which creates the concrete subclass. The constructor assigns all eleven final
 * fields once.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.view.SexTextView;

/**
 * Abstract, so bindings come only from the static factories, and a subclass supplies the view
 * references.
 */
public abstract class ZnSeclCropBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * Typed as SexTextView rather than TextView, so its own methods can be called without a cast,
     * as with grainCrop.
     */
    @NonNull
    public final SexTextView cashCrop;

    @NonNull
    public final LinearLayoutCompat container;

    /**
     * A LinearLayout, held separately from the LinearLayoutCompat container.
     */
    @NonNull
    public final LinearLayout contentFunc;

    @NonNull
    public final SexTextView grainCrop;

    @NonNull
    public final RecyclerView jz;

    @NonNull
    public final RecyclerView lz;

    /**
     * Despite its m prefix, this is a public final view field like the others, not private state.
     */
    @NonNull
    public final FrameLayout mFrameLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so it offers only View methods without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * _localFieldCount is the number of observed fields the base class tracks. The eleven views
     * are stored one-to-one, in parameter order.
     */
    protected ZnSeclCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnConfirm, SexTextView cashCrop,
            LinearLayoutCompat container, LinearLayout contentFunc, SexTextView grainCrop,
            RecyclerView jz, RecyclerView lz, FrameLayout mFrameLayout, TextView tvTitle,
            View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cashCrop = cashCrop;
        this.container = container;
        this.contentFunc = contentFunc;
        this.grainCrop = grainCrop;
        this.jz = jz;
        this.lz = lz;
        this.mFrameLayout = mFrameLayout;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ZnSeclCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null, it supplies the layout params even if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZnSeclCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static ZnSeclCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZnSeclCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZnSeclCropBinding>inflateInternal(inflater, R.layout.dialog_selc_crop, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ZnSeclCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<ZnSeclCropBinding>inflateInternal(inflater, R.layout.dialog_selc_crop, null, false, component);
    }

    @Deprecated
    public static ZnSeclCropBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from dialog_selc_crop, since the base bind picks the
        // binding class by that layout id.
        return (ZnSeclCropBinding)bind(component, view, R.layout.dialog_selc_crop);
    }
}
