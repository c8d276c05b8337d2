/*
 * Holds the binding for a shared toolbar layout: handles to the back button, the extra action
 * frame with its icon and text, the toolbar container and the title, plus a bindable click
 * listener. inflate and bind create or attach the binding for argclib_common_layout_toolbar, and
 * the overloads without a component pass DataBindingUtil's default. The listener is set through
 * the abstract setOnClickListener, which the concrete subclass implements, while
 * getOnClickListener returns the stored field.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.R;

public abstract class ToolbarView extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final FrameLayout btnExtra;
    @NonNull
    public final ImageView ivExtra;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tvExtra;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ToolbarView(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, FrameLayout btnExtra, ImageView ivExtra, ConstraintLayout toolbar, TextView tvExtra, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnExtra = btnExtra;
        this.ivExtra = ivExtra;
        this.toolbar = toolbar;
        this.tvExtra = tvExtra;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ToolbarView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal returns, which is what makes
        // the cast hold.
        return (ToolbarView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_common_layout_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ToolbarView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_common_layout_toolbar, null, false, component);
    }

    public static ToolbarView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarView bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarView) ViewDataBinding.bind(component, view, R.layout.argclib_common_layout_toolbar);
    }

    /**
     * ViewDataBinding is not a View, so this is not View.setOnClickListener. It sets the layout's
     * onClickListener variable, and the layout's bindings decide which views receive it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
