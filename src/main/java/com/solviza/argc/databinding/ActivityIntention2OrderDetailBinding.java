/*
 * Holds the views of the activity_intention2_order_detail layout as four public final fields: the
 * back button, the title text, the toolbar container and an X5WebView. The static factories either
 * inflate that layout or bind a view already inflated from it. The variants without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate, so only the component-taking variants
 * name the layout and call into ViewDataBinding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class ActivityIntention2OrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView ivTitleTxt;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final X5WebView webView;

    /**
     * Stores the views it is handed without checking them, and passes _localFieldCount unchanged
     * to ViewDataBinding.
     */
    protected ActivityIntention2OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack, TextView ivTitleTxt, ConstraintLayout toolbar, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivTitleTxt = ivTitleTxt;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static ActivityIntention2OrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntention2OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntention2OrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the cast
        // assumes it is this class.
        return (ActivityIntention2OrderDetailBinding) bind(component, view, R.layout.activity_intention2_order_detail);
    }

    @Deprecated
    @NonNull
    public static ActivityIntention2OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies its
        // layout params.
        return ViewDataBinding.<ActivityIntention2OrderDetailBinding>inflateInternal(inflater, R.layout.activity_intention2_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntention2OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntention2OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root view has no parent layout params until
        // the caller adds it somewhere.
        return ViewDataBinding.<ActivityIntention2OrderDetailBinding>inflateInternal(inflater, R.layout.activity_intention2_order_detail, null, false, component);
    }
}
