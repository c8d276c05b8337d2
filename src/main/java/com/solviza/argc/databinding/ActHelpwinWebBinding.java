/*
 * Abstract binding for the act_helpwin_web layout. It exposes the layout's six views as final
 * fields and holds an Activity host and a click listener as bindable properties, whose setters a
 * subclass implements and whose getters return the stored fields. All static inflate and bind
 * helpers resolve to this one layout id, and the non-deprecated ones pass the default binding
 * component.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class ActHelpwinWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnMore;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final X5WebView webView;
    @Bindable
    protected Activity mHost;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and each view argument is stored as-is
     * in its public field.
     */
    protected ActHelpwinWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack,
        ImageView btnMore, ProgressBar progress, ConstraintLayout toolbar, TextView tvTitle, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.progress = progress;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public abstract void setHost(@Nullable android.app.Activity Host);

    @Nullable
    public android.app.Activity getHost() {
        return mHost;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActHelpwinWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, so inflation goes through the single layout id in
        // the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActHelpwinWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ActHelpwinWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_helpwin_web, root,
            attachToRoot, component);
    }

    @NonNull
    public static ActHelpwinWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout is inflated detached: root is null and attachToRoot is
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActHelpwinWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable java.lang.Object component) {
        return (ActHelpwinWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_helpwin_web, null, false,
            component);
    }

    public static ActHelpwinWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActHelpwinWebBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes the view was inflated from act_helpwin_web. A binding of another type
        // fails the cast.
        return (ActHelpwinWebBinding) ViewDataBinding.bind(component, view, R.layout.act_helpwin_web);
    }
}
