/*
 * Declares the typed handle for the locate-help activity layout: a toolbar with a back button and
 * title, a web view, a bindable click listener and static factories. The factories pass the layout
 * resource to ViewDataBinding and cast its result to this type, and a concrete subclass implements
 * setOnClickListener.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class LocateHelpView extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tvTitle;
    /**
     * Final like the other view fields, so it always refers to the web view from the inflated
     * layout.
     */
    @NonNull
    public final X5WebView webView;

    /**
     * Holds the listener as last set, which getOnClickListener reads back; it may be null.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Only assigns the views, which must all come from the same inflated layout.
     */
    protected LocateHelpView(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView btnBack, ConstraintLayout toolbar, TextView tvTitle,
                             X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Uses the default binding component; root supplies layout parameters and becomes the parent
     * when attachToRoot is true.
     */
    @NonNull
    public static LocateHelpView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocateHelpView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LocateHelpView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LocateHelpView inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable Object component) {
        return ViewDataBinding.<LocateHelpView>inflateInternal(
                inflater, R.layout.argclib_common_activity_locate_help, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static LocateHelpView inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        return ViewDataBinding.<LocateHelpView>inflateInternal(
                inflater, R.layout.argclib_common_activity_locate_help, null, false, component);
    }
    /**
     * Wraps a view that is already inflated rather than creating one, and casts the result to this
     * type.
     */
    @Deprecated
    public static LocateHelpView bind(@NonNull View view,
                                      @Nullable Object component) {
        return (LocateHelpView) ViewDataBinding.bind(component, view, R.layout.argclib_common_activity_locate_help);
    }
}
